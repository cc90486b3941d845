/*
 * A fixed-length list of dial images. The adapter creates AppConstants.DIAL_COUNT rows from the
 * item_row binding. As each row binds, it hands the row's view and position to the
 * ItemClickListener, then shows the dial drawable for that index.
 */
package app.compass.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.zaldeno.qibla_tracker.R;
import helpers.AppConstants;

import app.databinding.FilterIconBinding;

public final class RowAdapter extends RecyclerView.Adapter {

    public final Activity context;
    public final ItemClickListener listener;

    /**
     * The handler is kept as an ItemClickListener, the only type onBindViewHolder needs.
     */
    public RowAdapter(Activity activity, RowItemClickHandler handler) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.context = activity;
        this.listener = handler;
    }

    @Override
    public final int getItemCount() {
        return AppConstants.DIAL_COUNT;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflated with a null parent, so the root's layout_ attributes in item_row are not
        // resolved against the RecyclerView.
        FilterIconBinding bind = DataBindingUtil.inflate(from, R.layout.item_row, null, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater)");
        return new RowViewHolder(bind, this.context);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RowViewHolder rowViewHolder = (RowViewHolder) holder;
        Intrinsics.checkNotNullParameter(rowViewHolder, "holder");
        ItemClickListener itemClickListener = this.listener;
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
        View itemView = rowViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The listener runs on every bind, not on a tap, and gets the row's view and adapter
        // position each time the row is rebound.
        itemClickListener.onItemClick(itemView, rowViewHolder.getAdapterPosition());
        // Indexed by the bind position, so AppConstants.DIALS needs at least five entries to match
        // getItemCount.
        rowViewHolder.binding.backArrow.setImageResource(AppConstants.DIALS[i]);
    }
}
