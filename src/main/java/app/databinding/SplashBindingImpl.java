/*
 * Finds the views of a splash layout and passes the btnProceed view in slot 3 to
 * TextProceedBinding as txtProceed. lyText and splashImage, in slots 1 and 2, are only cast.
 * mapBindings fills a four-slot array from viewIdMap. pendingFlags is guarded by this object's
 * monitor: it is set before requestRebind, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldeno.qibla_tracker.R;

public final class SplashBindingImpl extends TextProceedBinding {

    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.lyText, 1);
        viewIdMap.put(R.id.splashImage, 2);
        viewIdMap.put(R.id.btnProceed, 3);
    }

    public SplashBindingImpl(View root) {
        // 4 slots: slot 0 holds the ConstraintLayout, then lyText, splashImage and btnProceed at 1
        // to 3.
        this(root, mapBindings(root, 4, viewIdMap));
    }

    private SplashBindingImpl(View root, Object[] bindings) {
        // btnProceed is cast to TextView, so the layout may declare it as any TextView subclass,
        // such as a Button.
        super(root, (TextView) bindings[3]);
        LinearLayout lyText = (LinearLayout) bindings[1];
        AppCompatImageView splashImage = (AppCompatImageView) bindings[2];
        this.pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Pending bit 2 is set under the lock before requestRebind() runs.
            this.pendingFlags = 2L;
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
