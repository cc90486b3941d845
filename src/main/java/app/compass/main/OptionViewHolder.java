/*
 * Holds one drawer option row: the root view, its label text and its background layout, found once
 * when the holder is created. It also keeps the owning adapter, which click handling reads.
 */
package app.compass.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.zaldeno.qibla_tracker.R;

import androidx.appcompat.app.AppCompatActivity;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout backgroundLayout;
    public final TextView optionText;
    /**
     * Passed as the extra to OptionClickListener, so a click can reach the adapter's activity and
     * rebind the list.
     */
    public final OptionsAdapter adapter;
    public final View rootView;

    /**
     * checkNotNull throws if the adapter's inflater returned no view. Both lookups throw if
     * layout_drawer_options lacks tv_option or ly_background.
     */
    public OptionViewHolder(OptionsAdapter optionsAdapter, View view, AppCompatActivity aContext) {
        super(view);
        Intrinsics.checkNotNullParameter(aContext, "aContext");
        this.adapter = optionsAdapter;
        Intrinsics.checkNotNull(view);
        this.rootView = view;
        View findViewById = itemView.findViewById(R.id.tv_option);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_option)");
        this.optionText = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.ly_background);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.ly_background)");
        this.backgroundLayout = (LinearLayout) findViewById2;
    }
}
