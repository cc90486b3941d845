/*
 * Finds the views of a progress layout, a ProgressBar and a message TextView under a
 * RelativeLayout, using a three-slot array. Neither view is passed to ProgressBinding, so the
 * binding exposes only its root. pendingFlags is guarded by this object's monitor: it is set
 * before requestRebind, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldeno.qibla_tracker.R;

public final class ProgressBindingImpl extends ProgressBinding {

    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.progressBar, 1);
        viewIdMap.put(R.id.tvMessage, 2);
    }

    public ProgressBindingImpl(View root) {
        // 3 slots: slot 0 holds the RelativeLayout, then progressBar at 1 and tvMessage at 2.
        this(root, mapBindings(root, 3, viewIdMap));
    }

    private ProgressBindingImpl(View root, Object[] bindings) {
        // Only the root is passed up, because ProgressBinding declares no view fields.
        super(root);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        TextView tvMessage = (TextView) bindings[2];
        this.pendingFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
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
