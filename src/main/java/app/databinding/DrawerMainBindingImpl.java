/*
 * Finds the views of the main drawer layout and wires them into DrawerMainBinding. viewIdMap maps
 * each view id to a slot index. The public constructor hands that map to mapBindings with 21
 * slots, and the private constructor casts the slots to the parent's field types. pendingFlags is
 * guarded by this object's monitor and records whether a rebind is due: the constructor sets it
 * and then calls requestRebind, executeBindings clears it, and hasPendingBindings reports it. No
 * data is bound into the views, so executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeno.qibla_tracker.R;
import com.google.android.material.navigation.NavigationView;

public final class DrawerMainBindingImpl extends DrawerMainBinding {

    /**
     * Each slot index must match the cast in the private constructor; for example, drawer_layout
     * at 1 becomes the DrawerLayout argument. A mismatched index casts the wrong view and throws
     * ClassCastException at construction.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit set of pending work; it is read and written only inside synchronized(this).
     */
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.drawer_layout, 1);
        viewIdMap.put(R.id.btn_nav, 2);
        viewIdMap.put(R.id.compassMain, 3);
        viewIdMap.put(R.id.compassContainer, 4);
        viewIdMap.put(R.id.baseimg, 5);
        viewIdMap.put(R.id.indicator, 6);
        viewIdMap.put(R.id.ifnosensortxt, 7);
        viewIdMap.put(R.id.compassMapContainer, 8);
        viewIdMap.put(R.id.innerplace, 9);
        viewIdMap.put(R.id.red_circle, 10);
        viewIdMap.put(R.id.poinerInner, 11);
        viewIdMap.put(R.id.iv_translate, 12);
        viewIdMap.put(R.id.tv_prayer_times, 13);
        viewIdMap.put(R.id.txt_loading_advertisement, 14);
        viewIdMap.put(R.id.admob_banner_container, 15);
        viewIdMap.put(R.id.rvCompass, 16);
        viewIdMap.put(R.id.navigation, 17);
        viewIdMap.put(R.id.tv_title, 18);
        viewIdMap.put(R.id.ly_drawer_bottom, 19);
        viewIdMap.put(R.id.rv_options, 20);
    }

    public DrawerMainBindingImpl(View root) {
        // 21 is one more than the largest slot index, which is 20 for rv_options, so every mapped
        // view fits, along with slot 0.
        this(root, mapBindings(root, 21, viewIdMap));
    }

    private DrawerMainBindingImpl(View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example, slot
        // 15 (admob_banner_container) is passed first, as adBannerContainer.
        super(root, (LinearLayout) bindings[15], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (RelativeLayout) bindings[4], (DrawerLayout) bindings[1], (TextView) bindings[7], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[12], (LinearLayout) bindings[19], (RecyclerView) bindings[16], (RecyclerView) bindings[20], (TextView) bindings[13], (TextView) bindings[14]);
        RelativeLayout compassMain = (RelativeLayout) bindings[3];
        RelativeLayout compassMapContainer = (RelativeLayout) bindings[8];
        RelativeLayout innerPlace = (RelativeLayout) bindings[9];
        // The cast also checks the view type: if a layout change puts anything other than a
        // NavigationView in slot 17, construction throws here.
        NavigationView navigation = (NavigationView) bindings[17];
        this.pointerInner = (AppCompatImageView) bindings[11];
        AppCompatImageView redCircle = (AppCompatImageView) bindings[10];
        TextView tvTitle = (TextView) bindings[18];
        // -1 sets every bit; it is replaced by 2 under the lock before requestRebind() runs.
        this.pendingFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key, so the binding can
        // be found from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        // Called only after the flag is set, so the scheduled rebind sees pending work.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears every pending bit; hasPendingBindings returns false from then until pendingFlags is set again.
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set. It is read under the same lock executeBindings writes under.
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }
}
