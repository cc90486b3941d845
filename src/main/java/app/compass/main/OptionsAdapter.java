/*
 * Drives the drawer option list. The constructor builds five fixed menu rows, each paired with an
 * OptionAction whose id matches its position. Binding fills each row's text and icon, attaches an
 * OptionClickListener and highlights the row equal to AppGlobals.selectedDrawerPosition. The list
 * has a fixed size, so the premium or manage-subscription label chosen at construction stays until
 * a new adapter is made.
 */
package app.compass.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.zaldeno.qibla_tracker.R;

import androidx.appcompat.app.AppCompatActivity;

import helpers.AppGlobals;

import java.util.List;

import app.install.InstallReferrerHelper;

import kotlin.collections.ArraysKt;

public final class OptionsAdapter extends RecyclerView.Adapter {
    public final List<MenuItem> menuItems;

    public final AppCompatActivity context;
    public LayoutInflater inflater;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater is created once from the first parent's context and reused for later rows.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        LayoutInflater layoutInflater = this.inflater;
        // attachToRoot is false because RecyclerView attaches item views itself; the parent still
        // supplies the layout params.
        View view = layoutInflater != null ? layoutInflater.inflate(R.layout.layout_drawer_options, parent, false) : null;
        return new OptionViewHolder(this, view, this.context);
    }

    public OptionsAdapter(AppCompatActivity context) {

        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        String string = context.getString(R.string.share_app);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.share_app)");
        String string2 = context.getString(R.string.rate_us);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.rate_us)");
        String string3 = context.getString(R.string.revoke_consent);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.revoke_consent)");

        String string4;
        // Entitled users see the manage-subscription label in the fourth row and others see the
        // premium label; OptionAction 3 makes its own check when clicked.
        if (InstallReferrerHelper.isEntitled(context)) {
            string4 = context.getString(R.string.manage_subscription);
        } else {
            string4 = context.getString(R.string.premium);
        }
        Intrinsics.checkNotNullExpressionValue(string4, "if (ZaldeNo.isE…tString(R.string.premium)");

        String string5 = context.getString(R.string.privacy_policy);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.privacy_policy)");

        // Order matters: OptionAction ids 0 to 4 follow row order, namely share, rate, revoke
        // consent, premium or subscription, and privacy policy.
        this.menuItems = ArraysKt.asList(new MenuItem[]{new MenuItem(2131231018, string, new OptionAction(this, 0)), new MenuItem(2131231020, string2, new OptionAction(this, 1)), new MenuItem(2131230989, string3, new OptionAction(this, 2)), new MenuItem(2131230989, string4, new OptionAction(this, 3)), new MenuItem(2131230988, string5, new OptionAction(this, 4))});
    }

    @Override
    public final int getItemCount() {
        return this.menuItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
        Intrinsics.checkNotNullParameter(optionViewHolder, "holder");
        MenuItem menuItem = this.menuItems.get(i);

        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        optionViewHolder.optionText.setText(menuItem.title);
        // The icon is placed on the left of the text at its intrinsic size; 0 leaves the other
        // three sides empty.
        optionViewHolder.optionText.setCompoundDrawablesWithIntrinsicBounds(menuItem.iconRes, 0, 0, 0);

        // A fresh listener is attached on every bind, so a recycled row never keeps the previous
        // item's action.
        optionViewHolder.itemView.setOnClickListener(new OptionClickListener(optionViewHolder, menuItem, optionViewHolder.adapter, 0));

        LinearLayout lyBackground = optionViewHolder.backgroundLayout;

        // Resource 0 removes any background, so a recycled row that was highlighted is cleared
        // once it stops matching. A selection of -1 clears every row.
        lyBackground.setBackgroundResource(optionViewHolder.getAdapterPosition() == AppGlobals.selectedDrawerPosition ? R.drawable.bg_solid_white : 0);
    }
}
