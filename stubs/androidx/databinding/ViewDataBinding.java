// Stand-in for the androidx.databinding runtime (not served): a binding holds its layout's root and
// finds the layout's views by id for the generated binding classes (mapBindings); the generated
// classes run executeBindings through requestRebind while hasPendingBindings holds.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View root;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /**
     * Runs the bindings at once on the calling thread, whereas the library's requestRebind posts
     * them for the next frame.
     */
    protected void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Slot 0 holds the root; each id of the map fills its slot with the first view of that id. */
    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        for (int i = 0; i < viewsWithIds.size(); i++) {
            View view = root.getId() == viewsWithIds.keyAt(i) ? root : root.findViewById(viewsWithIds.keyAt(i));
            bindings[viewsWithIds.valueAt(i)] = view;
        }
        return bindings;
    }
}
