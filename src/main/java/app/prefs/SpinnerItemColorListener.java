/*
 * Recolors the view of a newly selected spinner item. The stored variant picks one of four
 * branches, all doing the same thing, and clearing the selection changes nothing.
 */
package app.prefs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class SpinnerItemColorListener implements AdapterView.OnItemSelectedListener {
    public final int variant;

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    // Every variant paints the selected item's text black.
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = this.variant;
        TextView textView = null;
        // Views that are not TextViews, including a null view, are left alone, because instanceof
        // is false for them and textView stays null.
        if (i == 0) {
            if (view instanceof TextView) {
                textView = (TextView) view;
            }
            if (textView != null) {
                // -16777216 is 0xFF000000, an ARGB colour int with full alpha and zero red, green
                // and blue.
                textView.setTextColor(-16777216);
            }
        } else if (i != 1) {
            if (i != 2) {
                if (view instanceof TextView) {
                    textView = (TextView) view;
                }
                if (textView != null) {
                    textView.setTextColor(-16777216);
                }
            } else {
                if (view instanceof TextView) {
                    textView = (TextView) view;
                }
                if (textView != null) {
                    textView.setTextColor(-16777216);
                }
            }
        } else {
            if (view instanceof TextView) {
                textView = (TextView) view;
            }
            if (textView != null) {
                textView.setTextColor(-16777216);
            }
        }
    }

    /**
     * variant is compared only against 0, 1 and 2, and any other value, negative ones included,
     * takes the last branch.
     */
    public SpinnerItemColorListener(int i) {
        this.variant = i;
    }
}
