/*
 * Holds a reference to a ConstraintLayout, rootLayout, which a subclass passes in along with the
 * root view that goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageItemBinding extends ViewDataBinding {
    public static final int INIT_MARKER;
    public final ConstraintLayout rootLayout;

    static {
        INIT_MARKER = 0;
    }

    public LanguageItemBinding(View view, ConstraintLayout rootLayout) {
        super(view);
        this.rootLayout = rootLayout;
    }
}
