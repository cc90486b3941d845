/*
 * Holds a single View as a ViewReference.
 */
package ui.target;

import android.view.View;

public final class ViewWrapper implements ViewReference {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
