/*
 * Holds one language row: the item view, the Activity used as context, and the text and background
 * views looked up once by id, so binds need no further lookups.
 */
package app.language;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeno.qibla_tracker.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final Context context;
    public final TextView languageText;
    public final ConstraintLayout background;

    public final LanguageAdapter adapter;

    public LanguageViewHolder(LanguageAdapter languageAdapter , View view, Activity activity) {
        super(view);
        Intrinsics.checkNotNullParameter(activity, "context");
        this.adapter = languageAdapter;
        // A null view fails here, and each findViewById result is checked, so a row layout lacking
        // tv_language or ly_background fails when the holder is created.
        Intrinsics.checkNotNull(view);
        this.view = view;
        this.context = activity;
        View findViewById = this.itemView.findViewById(R.id.tv_language);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_language)");
        this.languageText = (TextView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.ly_background);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.ly_background)");
        this.background = (ConstraintLayout) findViewById2;
    }
}
