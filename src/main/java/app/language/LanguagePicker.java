/*
 * Builds a fresh language dialog on every click.
 */
package app.language;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeno.qibla_tracker.R;

/**
 * The translate icon: opens the language list in a dialog. A tapped language is saved and the
 * activity restarts in it (LanguageClickListener).
 */
public final class LanguagePicker implements View.OnClickListener {
    public final Activity activity;

    public LanguagePicker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new Dialog is made for each click, so nothing carries over between openings and
        // dialog_language is inflated again every time.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_language);
        // getWindow can return null, so the dialog is widened to full width only when a window
        // exists. Its height follows the list.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView languages = dialog.findViewById(R.id.rv_languages);
        languages.setAdapter(new LanguageAdapter(activity, dialog));
        dialog.show();
    }
}
