/*
 * Helpers over Robolectric's per-test application. startBackend picks a port and writes the
 * backend's address into the app's meta-data. waitUntil advances the main looper until a condition
 * holds, and nextStarted and nextStartedFromApp use it to take the next start intent that an
 * activity or the application recorded.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import backend.EntitlementBackend;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the app's tests share: the backend stand-in, location providers and waiting for the app. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts the backend stand-in on a free local port and points the app's setting at it. */
    public static EntitlementBackend startBackend(double arpu) throws IOException {
        // Port 0 asks the system for a free port; the socket is closed again so the backend can
        // bind that port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        EntitlementBackend backend = new EntitlementBackend(port, arpu);
        Application app = RuntimeEnvironment.getApplication();
        // Writes into the existing metaData bundle, so the manifest must declare meta-data, and
        // this must run before the app reads the setting.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("com.zaldeno.core.BACKEND_URL", "http://127.0.0.1:" + port);
        return backend;
    }

    public static void locationProviders(boolean on) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds; work on other threads gets time too. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is in wall-clock time. Each round advances the looper's clock by 100 ms and
        // sleeps 20 ms of real time, so a condition that is never met fails after about 15 s, with
        // at most some 750 rounds and 75 s of looper time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("The app did not get there in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the given one started, waiting for it. */
    public static Intent nextStarted(Activity activity) {
        // The one-slot array lets the lambda hand out the intent; each getNextStartedActivity call
        // removes what it returns.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next activity started through the application (e.g. with NEW_TASK), waiting for it. */
    public static Intent nextStartedFromApp() {
        Intent[] next = new Intent[1];
        // Starts made through the application's context are recorded on its shadow, not on any
        // activity's.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
