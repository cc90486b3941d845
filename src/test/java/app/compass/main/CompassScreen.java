/*
 * A test helper that seeds preferences and permissions before building MainActivity, and drives
 * the main looper.
 */
package app.compass.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.prefs.SharedHelper;

import com.zaldeno.qibla_tracker.compass.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import preferences.PrayerPreferences;
import preferences.PreferenceStore;

/** Starts the compass screen from its intent, with fine location granted and a stored location. */
public final class CompassScreen {
    public static ActivityController<MainActivity> start(boolean entitled) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so the activity's permission check already sees
        // the grant.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The instance is created only for its effect, and the static setField calls follow it.
        new SharedHelper(app);
        SharedHelper.setField(51.5, "latitude");
        SharedHelper.setField(-0.12, "longitude");
        // commit() writes synchronously, so the flag is stored before the activity reads it.
        PrayerPreferences.getInstance(app).preferences.edit().putBoolean("usage_displayed", true).commit();
        // The entitlement flag that the tests vary; it decides whether banners and interstitials
        // appear.
        PreferenceStore.getInstance(app).putBoolean("is_entitled", entitled);
        // setup() takes the activity through create, start, resume and visible, so the controller
        // returns a fully shown activity.
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    }

    public static void idle() {
        // Runs every task already due on the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void clickDrawerRow(MainActivity activity, int position) {
        idle();
        RecyclerView rows = activity.binding.rvOptions;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet, which
        // is why idle() runs first.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
