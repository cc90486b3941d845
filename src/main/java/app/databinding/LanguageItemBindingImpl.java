/*
 * Finds the views of a language item layout. mapBindings fills two slots: the ConstraintLayout at
 * 0, exposed as rootLayout, and tv_language at 1, which is only cast. pendingFlags is guarded by
 * this object's monitor: it is set at construction before requestRebind, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldeno.qibla_tracker.R;

public final class LanguageItemBindingImpl extends LanguageItemBinding {

    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_language, 1);
    }

    public LanguageItemBindingImpl(View root) {
        // 2 slots: slot 0 holds the ConstraintLayout and slot 1 holds tv_language.
        this(root, mapBindings(root, 2, viewIdMap));
    }

    private LanguageItemBindingImpl(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0]);
        TextView tvLanguage = (TextView) bindings[1];
        this.pendingFlags = -1L;
        // rootLayout can be used here because the parent constructor has already assigned it. This
        // clears its plain tag, not the keyed binding tag set on the next line.
        rootLayout.setTag(null);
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
