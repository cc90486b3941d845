// Stand-in for the androidx.databinding runtime (not served): the name the generated bindings
// extend; it is the ViewDataBinding that the Kotlin code names.
package androidx.databinding;

import android.view.View;

public abstract class e_2 extends ViewDataBinding {
    protected e_2(View root) {
        super(root);
    }
}
