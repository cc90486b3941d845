/*
 * Finds the views of a filter item layout and exposes them through FilterIconBinding. The public
 * constructor maps three ids to slots 1 to 3 of a four-slot array. Slot 2, ivFilter, becomes
 * backArrow, and slot 0 is kept as rootLayout. pendingFlags is guarded by this object's monitor:
 * it is set at construction before requestRebind, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.zaldeno.qibla_tracker.R;

public final class FilterItemBindingImpl extends FilterIconBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * The FrameLayout from slot 0; its plain tag is cleared during construction.
     */
    public final FrameLayout rootLayout;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.cvItemFilter, 1);
        viewIdMap.put(R.id.ivFilter, 2);
        viewIdMap.put(R.id.tvLabelTitle, 3);
    }

    public FilterItemBindingImpl(View root) {
        // 4 slots: slot 0, then cvItemFilter, ivFilter and tvLabelTitle at 1 to 3.
        this(root, mapBindings(root, 4, viewIdMap));
    }

    private FilterItemBindingImpl(View root, Object[] bindings) {
        // ivFilter is the view the parent exposes as backArrow.
        super(root, (AppCompatImageView) bindings[2]);
        CardView cvItemFilter = (CardView) bindings[1];
        TextView tvLabelTitle = (TextView) bindings[3];
        this.pendingFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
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
