package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Unlike its sibling bindings, this class has no INIT_MARKER field.
 */
public abstract class OptionItemBinding extends androidx.databinding.e_2 {
    public final LinearLayout rootOption;

    public OptionItemBinding(View view, LinearLayout rootOption) {
        super(view);
        this.rootOption = rootOption;
    }
}
