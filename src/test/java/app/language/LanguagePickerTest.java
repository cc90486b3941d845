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
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void pickedLanguageIsSavedAndTheScreenRestartsInIt() {
        ActivityController<MainActivity> screen = start(false);
        MainActivity activity = screen.get();
        activity.binding.ivTranslate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle();
        RecyclerView languages = dialog.findViewById(R.id.rv_languages);
        View arabic = languages.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("ar", ((TextView) arabic.findViewById(R.id.tv_language)).getText().toString());
        arabic.performClick();

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals("ar", SharedHelper.getField("en", "locale"));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        ActivityController<MainActivity> restarted = Robolectric.buildActivity(MainActivity.class, restart).setup();
        assertEquals("ar", restarted.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        screen.pause().stop().destroy();
        restarted.pause().stop().destroy();
    }
}
