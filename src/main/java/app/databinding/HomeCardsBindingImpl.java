/*
 * Finds the views of the prayer-times home layout and passes them to HomeCardsBinding. viewIdMap
 * gives each of its 22 ids a slot from 1 to 22. mapBindings fills a 23-slot array, and the private
 * constructor casts the slots into the parent's parameter order. pendingFlags is guarded by this
 * object's monitor and marks a pending rebind: it is set before requestRebind, cleared by
 * executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldeno.qibla_tracker.R;

public final class HomeCardsBindingImpl extends HomeCardsBinding {

    /**
     * card_sunset at 17 and tv_sunset at 18 sit between the Asr and Maghrib entries. Only
     * tv_sunset reaches the parent, where it becomes sunsetText.
     */
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.iv_settings, 3);
        viewIdMap.put(R.id.card_view, 4);
        viewIdMap.put(R.id.iv_card_top, 5);
        viewIdMap.put(R.id.tv_gregorian_date, 6);
        viewIdMap.put(R.id.tv_islamic_date, 7);
        viewIdMap.put(R.id.card_fajr, 8);
        viewIdMap.put(R.id.tv_fajr, 9);
        viewIdMap.put(R.id.card_sunrise, 10);
        viewIdMap.put(R.id.tv_sunrise, 11);
        viewIdMap.put(R.id.card_zuhr, 12);
        viewIdMap.put(R.id.dohrTxtEn, 13);
        viewIdMap.put(R.id.tv_duhr, 14);
        viewIdMap.put(R.id.card_asr, 15);
        viewIdMap.put(R.id.tv_asar, 16);
        viewIdMap.put(R.id.card_sunset, 17);
        viewIdMap.put(R.id.tv_sunset, 18);
        viewIdMap.put(R.id.card_maghrib, 19);
        viewIdMap.put(R.id.tv_maghrib, 20);
        viewIdMap.put(R.id.card_isha, 21);
        viewIdMap.put(R.id.tv_isha, 22);
    }

    public HomeCardsBindingImpl(View root) {
        // 23 is one more than the largest slot, which is 22 for tv_isha.
        this(root, mapBindings(root, 23, viewIdMap));
    }

    private HomeCardsBindingImpl(View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the parent's parameters. Slot 15
        // (card_asr) goes first as cardAsr, then 8 (card_fajr) as cardFajr, then 21 (card_isha) as
        // cardIsha.
        super(root, (CardView) bindings[15], (CardView) bindings[8], (CardView) bindings[21], (CardView) bindings[19], (CardView) bindings[10], (CardView) bindings[12], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[22], (TextView) bindings[7], (TextView) bindings[20], (TextView) bindings[11], (TextView) bindings[18]);
        // card_sunset, card_view, dohrTxtEn and toolbar are only cast here; if a layout change
        // alters their type, the cast fails at construction.
        CardView cardSunset = (CardView) bindings[17];
        CardView cardView = (CardView) bindings[4];
        TextView dohrTxtEn = (TextView) bindings[13];
        RelativeLayout toolbar = (RelativeLayout) bindings[1];
        this.pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key.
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
