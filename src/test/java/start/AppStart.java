/*
 * Drives the app once from launch to the compass under Robolectric and prints what each screen
 * shows. The device is set up first (permissions, device id, location, sensors, a stored fix), so
 * the first activity's create and resume already see it. Robolectric only records startActivity,
 * so each later activity is built by hand from the intent that the splash recorded. show and
 * collect walk a view tree for its visible text and a picture, and click walks it to press a
 * button by its label.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import backend.EntitlementBackend;

import com.zaldeno.core.activity.FentenoActivity;
import com.zaldeno.qibla_tracker.compass.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;

import testsupport.AppDriver;

/**
 * The app's start (not part of the test suite): launches the app under Robolectric from its
 * launcher activity with the backend stand-in running, closes the onboarding paywall and arrives
 * at the compass screen, printing what each screen shows and saving a picture of it in target/start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the device brings: the platform's provider start, a granted location permission,
        // location providers on with a fix, and the compass sensors.
        Robolectric.buildContentProvider(ProcessLifecycleOwnerInitializer.class).create();
        // Granted up front, so the app's permission checks report both permissions as held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A fixed device id, so every run sees the same value.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f3c2a9d81e04b77");
        AppDriver.locationProviders(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5074);
        here.setLongitude(-0.1278);
        // Stamped with the run's time; without this the fix would carry time zero.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Robolectric's SensorManager lists no sensors until they are added, so getDefaultSensor
        // would give null for the accelerometer and the magnetometer.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // A location stored by an earlier run of the location service.
        com.zaldeno.qibla_tracker.helper.GpsTracker.Companion.store(app, here);

        // Uses the fixed port 18080 rather than startBackend's free port, and leaves the app's
        // BACKEND_URL meta-data as it is; closing the try stops the backend even when a step
        // throws.
        try (EntitlementBackend backend = new EntitlementBackend(18080, 4.99)) {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // setup runs create, start, postCreate and resume and makes the activity visible, so
            // its views exist before show reads them.
            Activity splash = Robolectric.buildActivity(launch.getComponent().getClassName().equals(
                    com.zaldeno.qibla_tracker.splash.SplashActivity.class.getName())
                    ? com.zaldeno.qibla_tracker.splash.SplashActivity.class : null, launch).setup().get();
            show(splash);

            // nextStarted waits up to 15 s for the splash to record the paywall's intent.
            Intent paywallIntent = AppDriver.nextStarted(splash);
            FentenoActivity paywall = Robolectric.buildActivity(FentenoActivity.class, paywallIntent).setup().get();
            show(paywall);
            System.out.println("Backend requests: " + backend.requests());
            // Presses each Button labelled Close anywhere in the paywall's tree, hidden or not.
            click(paywall.getWindow().getDecorView(), "Close");

            // getNextStartedActivity removes each intent it returns, so this call gets the
            // splash's next start after the paywall's.
            Intent home = AppDriver.nextStarted(splash);
            MainActivity compass = Robolectric.buildActivity(MainActivity.class, home).setup().get();
            AppDriver.waitUntil(() -> true);
            show(compass);
            // Null when no dialog was ever shown; a dialog that has been dismissed is skipped by
            // the isShowing check.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                List<String> texts = new ArrayList<>();
                collect(dialog.getWindow().getDecorView(), texts);
                System.out.println("== dialog over MainActivity ==");
                for (String text : texts) System.out.println("  " + text);
            }
            System.out.printf("Qibla bearing: %.1f degrees%n", compass.qiblaDegree);
        }
    }

    /**
     * Lists the visible texts, then renders the decor view at 1080 by 1920 px into a PNG named
     * after the activity's class, so showing the same class a second time overwrites its picture.
     */
    private static void show(Activity activity) {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        for (String text : texts) System.out.println("  " + text);
        try {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/start/" + activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (picture: " + file + ")");
        } catch (Throwable e) {
            System.out.println("  (no picture: " + e + ")");
        }
    }

    /**
     * Walks depth-first in child order. A view that is not VISIBLE is skipped along with all its
     * children, and empty texts are left out.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Button extends TextView, so buttons also land in this branch and are told apart by
            // brackets, as in [Close].
            texts.add((view instanceof Button ? "[" + ((TextView) view).getText() + "]" : ((TextView) view).getText().toString()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Searches the whole tree and clicks every matching Button, not only the first, without
     * checking visibility; contentEquals compares the characters of any CharSequence label.
     */
    private static void click(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
