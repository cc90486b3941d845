/*
 * Holds a reference to the btnGrant button, which a subclass finds in an inflated layout and
 * passes in; the root view goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class GrantButtonBinding extends ViewDataBinding {
    public static final int INIT_MARKER;
    public final Button btnGrant;

    static {
        INIT_MARKER = 0;
    }

    public GrantButtonBinding(View view, Button btnGrant) {
        super(view);
        this.btnGrant = btnGrant;
    }
}
