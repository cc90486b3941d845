/*
 * Keeps the data binding of one dial row so RowAdapter can set its image; the binding's root
 * becomes the item view, and the activity is only null-checked.
 */
package app.compass.main;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.FilterIconBinding;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final FilterIconBinding binding;

    public RowViewHolder(FilterIconBinding filterIconBinding, Activity activity) {
        super(filterIconBinding.getRoot());
        Intrinsics.checkNotNullParameter(activity, "context");
        this.binding = filterIconBinding;
    }
}
