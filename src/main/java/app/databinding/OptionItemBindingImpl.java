/*
 * Finds the views of an option item layout. A two-slot array holds the LinearLayout at 0, exposed
 * as rootOption, and tv_option at 1. pendingFlags is guarded by this object's monitor: it is set
 * before requestRebind, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeno.qibla_tracker.R;

public final class OptionItemBindingImpl extends OptionItemBinding {

    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_option, 1);
    }

    public OptionItemBindingImpl(View root) {
        this(root, mapBindings(root, 2, viewIdMap));
    }

    private OptionItemBindingImpl(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0]);
        TextView tvOption = (TextView) bindings[1];
        this.pendingFlags = -1L;
        // The parent constructor has already set rootOption, so its plain tag can be cleared here,
        // before the binding is tagged onto the root.
        rootOption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Pending bit 1 is set under the lock before requestRebind() runs.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }
}
