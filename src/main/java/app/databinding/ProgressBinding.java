/*
 * Base binding for a progress layout. It holds no views of its own and only passes the root view
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public ProgressBinding(View view) {
        super(view);
    }
}
