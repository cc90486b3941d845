// Stand-in for Firebase measurement's core (not served): the components, the worker scheduler and the startup state.
package measurement;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public class AppMeasurementCore {
    public final Context context;
    public final String customOrigin;
    public final long creationTime = System.currentTimeMillis();
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final MeasurementLog log = new MeasurementLog();
    public final ServiceConfig config;
    public final EventLogger eventLogger = new EventLogger(this);
    public final MeasurementPrefs prefs = new MeasurementPrefs(this);
    public final MeasurementFrontend frontend = new MeasurementFrontend(this);
    public final SessionManager sessionManager = new SessionManager(this);
    public LifecycleTracker lifecycleTracker;
    public AppIdentity appIdentity;
    public LocalStore localStore;
    public MeasurementHost host;
    /** Initialization steps of the startup task: four components created there, plus eventLogger, prefs and appIdentity. */
    public final int expectedComponents = 7;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public volatile boolean started;

    public AppMeasurementCore(Context context, String customOrigin, Bundle metaData) {
        this.context = context;
        this.customOrigin = customOrigin;
        this.config = new ServiceConfig(metaData);
    }

    public static void requireReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireActive(Object component) {
        requireReady(component);
        if (component instanceof MeasurementComponent && !((MeasurementComponent) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void requireInitialized(Object component) {
        requireReady(component);
        if (component instanceof MeasurementComponent && !((MeasurementComponent) component).created) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public AppIdentity getAppIdentity() {
        return appIdentity;
    }

    public MeasurementHost getHost() {
        return host;
    }

    public boolean isUploadPossible() {
        return eventLogger.hasPermission("android.permission.INTERNET")
                && eventLogger.hasPermission("android.permission.ACCESS_NETWORK_STATE");
    }

    public boolean isMeasurementEnabled() {
        Boolean enabled = prefs.getMeasurementEnabled();
        return enabled == null || enabled;
    }

    public void verifyInitialized() {
        if (!started) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }
}
