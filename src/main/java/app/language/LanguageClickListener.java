/*
 * Handles a tap on a language row. It stores the chosen index and locale code, applies the
 * language through ActionHandler, closes the dialog and relaunches the current activity so its
 * screen is rebuilt.
 */
package app.language;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.launch.ActionHandler;
import app.prefs.ConstantsHolder;
import app.prefs.SharedHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {

    public final LanguageAdapter adapter;
    public final LanguageViewHolder holder;
    public final int position;

    public  LanguageClickListener(LanguageAdapter languageAdapter , LanguageViewHolder languageViewHolder
    ,int i) {
        this.adapter = languageAdapter;
        this.holder = languageViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter1 = this.adapter;
        Intrinsics.checkNotNullParameter(adapter1, "this$0");
        LanguageViewHolder holder2 = this.holder;
        Intrinsics.checkNotNullParameter(holder2, "this$1");

        SharedHelper sharedHelper = adapter1.prefs;
        if (sharedHelper != null) {
            // The holder's current adapter position is saved as the index, while the locale code
            // comes from the position captured at bind time; tapping row 2 stores 2 and "ar".
            SharedHelper.setField(holder2.getAdapterPosition(), "language");
            SharedHelper sharedHelper2 = adapter1.prefs;
            if (sharedHelper2 != null) {
                SharedHelper.setField(adapter1.locales[this.position], "locale");
                ActionHandler actionHandler = ConstantsHolder.DEFAULT;
                String str = adapter1.locales[this.position];
                Context context = holder2.context;
                ActionHandler.saveLanguage(context, str);
                adapter1.notifyDataSetChanged();
                adapter1.dialog.dismiss();
                // The holder's context is the Activity given to the adapter, so the cast holds.
                // Finishing it and starting its own intent with zero transitions relaunches the
                // screen without animation.
                Activity activity = (Activity) context;
                activity.finish();
                activity.overridePendingTransition(0, 0);
                Intent intent = activity.getIntent();
                context.startActivity(intent);
                activity.overridePendingTransition(0, 0);
                return;
            }
            // Reached when prefs is unset, which throws.
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }
}
