/*
 * Holds a reference to a LinearLayout, rootOption, which a subclass passes in along with the root
 * view given to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OptionItemBinding extends ViewDataBinding {
    public final LinearLayout rootOption;

    public OptionItemBinding(View view, LinearLayout rootOption) {
        super(view);
        this.rootOption = rootOption;
    }
}
