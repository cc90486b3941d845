/*
 * Shows a fixed list of 50 locale codes as rows, with the row position doubling as the index into
 * locales. Each bind reads the saved language index, copies it into AppState.languageIndex and
 * highlights the matching row. A tap goes to LanguageClickListener, which saves the choice and
 * restarts the activity. prefs is created in onCreateViewHolder, which RecyclerView runs before
 * any bind, so binding relies on that order.
 */
package app.language;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeno.qibla_tracker.R;

import app.databinding.LanguageItemBinding;
import app.prefs.SharedHelper;

import kotlin.jvm.internal.Intrinsics;

import state.AppState;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final Activity activity;

    public final Dialog dialog;

    public final String[] locales;

    public SharedHelper prefs;

    public LayoutInflater inflater;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LanguageViewHolder language_holder = (LanguageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(language_holder, "holder");
        LanguageAdapter adapter = language_holder.adapter;
        // A new listener is attached on every bind so it carries the position this row now shows.
        language_holder.itemView.setOnClickListener(new LanguageClickListener(adapter, language_holder,i));
        TextView textView = language_holder.languageText;
        textView.setText(adapter.locales[i]);
        SharedHelper sharedHelper = adapter.prefs;
        if (sharedHelper != null) {
            // The saved value must be a Number; the cast throws otherwise.
            Object f = SharedHelper.getField(0, "language");
            Intrinsics.checkNotNullExpressionValue(f, "prefs.getFromPrefsWithDefault(\"language\", 0)");
            AppState.languageIndex = ((Number) f).intValue();
            Context context = language_holder.context;
            View view = language_holder.background;
            // Recycled rows keep earlier styling, so both branches set text colour and background.
            // The selected row gets white text on bg_rounded, and all others get black text with
            // no background (resource 0).
            if (language_holder.getPosition() == AppState.languageIndex) {
                textView.setTextColor(context.getResources().getColor(R.color.white));
                view.setBackgroundResource(R.drawable.bg_rounded);
                return;
            } else {
                view.setBackgroundResource(0);
                textView.setTextColor(context.getResources().getColor(R.color.black));
                return;
            }
        }
        // Reached only if prefs was never assigned, which throws.
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflater is built once from the parent's context and reused for later rows.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(viewGroup.getContext());
        }
        LayoutInflater layoutInflater = this.inflater;
        View view = null;
        if (layoutInflater != null) {
            view = layoutInflater.inflate(R.layout.language_custom_cell, viewGroup, false);
        }
        LayoutInflater layoutInflater2 = this.inflater;
        if (layoutInflater2 != null) {
            LanguageItemBinding binding = DataBindingUtil.inflate(layoutInflater2, R.layout.language_custom_cell, null, false);
        }
        // prefs is replaced with a new helper on each holder creation, so it is set before the
        // first bind.
        this.prefs = new SharedHelper(this.activity);
        return new LanguageViewHolder(this, view, this.activity);
    }

    public LanguageAdapter(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
        this.locales = new String[]{"en", "am", "ar", "az", "bg", "cs", "da", "de", "el", "es", "et", "fa", "fi", "fr", "hr", "hu", "hy", "id", "it", "ja", "ka", "kk", "km", "ky", "lo", "lt", "lv", "mk", "mn", "ms", "my", "ne", "nl", "no", "pl", "pt", "ro", "ru", "si", "sk", "sl", "sq", "sr", "sw", "tg", "th", "tr", "uz", "vi", "zh"};
    }

    @Override
    public final int getItemCount() {
        return this.locales.length;
    }
}
