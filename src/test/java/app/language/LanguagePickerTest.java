/*
 * Checks the language picker on the compass screen: choosing a language stores its code, finishes
 * the screen and restarts it so that it shows its texts in that language. pick opens the dialog,
 * confirms which code sits at a row, clicks it and brings up the restart intent as a new
 * controller. texts collects the visible strings for comparison. Picks are chained, each starting
 * from the previous restarted screen.
 */
package app.language;

import static app.compass.main.CompassScreen.idle;
import static app.compass.main.CompassScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedHelper;

import com.zaldeno.qibla_tracker.R;
import com.zaldeno.qibla_tracker.compass.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguagePickerTest {
    /**
     * Captured when the test object is built, before any pick runs, so restoreLocale can put back
     * the JVM default.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    /** Picks the language at that position in the open screen's dialog; returns the restarted screen. */
    private static ActivityController<MainActivity> pick(ActivityController<MainActivity> screen, int position, String code) {
        MainActivity activity = screen.get();
        activity.binding.ivTranslate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView languages = dialog.findViewById(R.id.rv_languages);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view and the queue idled before it is looked up.
        languages.scrollToPosition(position);
        idle();
        View row = languages.findViewHolderForAdapterPosition(position).itemView;
        // Guards the position-to-code mapping, so a reordered list fails here rather than by
        // picking the wrong language.
        assertEquals(code, ((TextView) row.findViewById(R.id.tv_language)).getText().toString());
        row.performClick();

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // Reads the stored locale with en as the default, so the assertion only passes if the pick
        // was written.
        assertEquals(code, SharedHelper.getField("en", "locale"));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // The old screen is torn down before its replacement is built, leaving one live
        // MainActivity.
        screen.pause().stop().destroy();
        ActivityController<MainActivity> restarted = Robolectric.buildActivity(MainActivity.class, restart).setup();
        // The restarted screen's first configured locale must carry the picked language.
        assertEquals(code, restarted.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        return restarted;
    }

    /** The compass screen's "Prayer times" text, then the drawer's rows. */
    private static List<String> texts(MainActivity activity) {
        idle();
        List<String> texts = new ArrayList<>();
        texts.add(activity.binding.tvPrayerTimes.getText().toString());
        RecyclerView rows = activity.binding.rvOptions;
        // Every drawer row must be laid out for its view holder to exist; a row off-screen would
        // make this throw a NullPointerException.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_option)).getText().toString());
        }
        return texts;
    }

    @Test
    public void eachPickedLanguageIsSavedAndTheScreenRestartsShowingTheAppsTextsInIt() {
        // Position 7 holds de in the list; the later pick uses position 2 for ar while the screen
        // is in German, so the list order does not depend on the current language.
        ActivityController<MainActivity> german = pick(start(false), 7, "de");
        assertEquals(Arrays.asList("Gebetszeiten", "App teilen", "Bewerten Sie uns", "Einwilligung widerrufen", "Premium",
                "Datenschutzerklärung"), texts(german.get()));
        ActivityController<MainActivity> arabic = pick(german, 2, "ar");
        assertEquals(Arrays.asList("مواقيت الصلاة", "مشاركة التطبيق", "قيّمنا", "سحب الموافقة", "الاشتراك المميز",
                "سياسة الخصوصية"), texts(arabic.get()));
        // pick destroys each screen it replaces, so only the last restarted one is left to close
        // here.
        arabic.pause().stop().destroy();
    }
}
