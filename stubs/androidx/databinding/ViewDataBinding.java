// Stand-in for the androidx.databinding runtime (not served): a binding holds its layout's root,
// finds the layout's views by id for the generated binding classes (j0), and inflates a layout into
// its generated binding through the app's DataBinderMapperImpl (h0). f0/g0/k0 are the generated
// classes' executeBindings / hasPendingBindings / requestRebind.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    public final View f0;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(View root) {
        this.f0 = root;
    }

    public View getRoot() {
        return f0;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public abstract void f0();

    public abstract boolean g0();

    public final void k0() {
        if (g0()) {
            f0();
        }
    }

    /** Slot 0 holds the root; each id of the map fills its slot with the first view of that id. */
    public static Object[] j0(View root, int count, SparseIntArray ids) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        for (int i = 0; i < ids.size(); i++) {
            View view = root.getId() == ids.keyAt(i) ? root : root.findViewById(ids.keyAt(i));
            bindings[ids.valueAt(i)] = view;
        }
        return bindings;
    }

    public static ViewDataBinding h0(LayoutInflater inflater, int layoutId) {
        View root = inflater.inflate(layoutId, null, false);
        return b_2.a.getDataBinder(root, layoutId);
    }
}
