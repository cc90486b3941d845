/*
 * Finds the views of a permission prompt layout and exposes its button through GrantButtonBinding.
 * mapBindings fills a three-slot array from viewIdMap. Slot 2 is passed up as btnGrant, while
 * tvAbout in slot 1 is only cast. pendingFlags is guarded by this object's monitor: it is set
 * before requestRebind, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldeno.qibla_tracker.R;

public final class GrantPermissionBindingImpl extends GrantButtonBinding {

    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tvAbout, 1);
        viewIdMap.put(R.id.btnGrant, 2);
    }

    public GrantPermissionBindingImpl(View root) {
        // 3 slots: slot 0, then tvAbout at 1 and btnGrant at 2.
        this(root, mapBindings(root, 3, viewIdMap));
    }

    private GrantPermissionBindingImpl(View root, Object[] bindings) {
        // The slot 2 view must be a Button, or this cast throws ClassCastException during
        // construction.
        super(root, (Button) bindings[2]);
        TextView tvAbout = (TextView) bindings[1];
        this.pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks pending state with bit 1 before requestRebind() runs; executeBindings resets it to 0.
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
