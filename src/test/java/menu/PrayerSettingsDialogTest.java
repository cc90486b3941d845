/*
 * Tests the prayer settings dialog that MenuHelper shows over a plain AppCompatActivity, with no
 * prayer screen or listener present. The stored method must preselect its spinner. Saving must
 * close the dialog and write all four settings, including the ones left untouched.
 */
package menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.SharedHelper;

import com.zaldeno.qibla_tracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrayerSettingsDialogTest {

    /** Opened from the compass screen (no prayer screen and no listener), the dialog shows and saves the settings. */
    @Test
    public void showsTheSavedSettingsAndSavesWithoutAPrayerScreen() {
        AppCompatActivity compass = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MenuHelper menuHelper = new MenuHelper(compass, compass.getLayoutInflater());
        // The value is stored after MenuHelper is built but before show(), so the spinners must be
        // read when the dialog opens.
        SharedHelper.setField(4, "CALC_METHOD");

        menuHelper.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner calcMethod = dialog.findViewById(R.id.calcMethodSpinner);
        assertEquals(4, calcMethod.getSelectedItemPosition());
        ((Spinner) dialog.findViewById(R.id.highLatsSpinner)).setSelection(2);
        dialog.findViewById(R.id.btnSave).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(2, SharedHelper.getField(-1, "HIGH_LATS"));
        assertEquals(4, SharedHelper.getField(-1, "CALC_METHOD"));
        // The time-format and juristic spinners were not touched, yet they are still saved, with
        // the values 1 and 0.
        assertEquals(1, SharedHelper.getField(-1, "TIME_FORMAT"));
        assertEquals(0, SharedHelper.getField(-1, "JURISTIC"));
    }
}
