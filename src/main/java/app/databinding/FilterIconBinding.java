package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Exposes one image view under the name backArrow; its subclass decides which view that is.
 */
public abstract class FilterIconBinding extends androidx.databinding.e_2 {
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
