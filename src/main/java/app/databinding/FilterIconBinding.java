/*
 * Holds a reference to one image view, backArrow, which a subclass finds in an inflated layout and
 * passes in; the root view goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterIconBinding extends ViewDataBinding {
    public static final int INIT_MARKER;
    public final AppCompatImageView backArrow;

    static {
        INIT_MARKER = 0;
    }

    public FilterIconBinding(View view, AppCompatImageView backArrow) {
        super(view);
        this.backArrow = backArrow;
    }
}
