/*
 * Holds the application context and a MeasurementExecutor that runs work on a single
 * MeasurementThread. Failed executor jobs go to exceptionHandler when it is set, and
 * assertWorkerThread lets code require that it is running on such a thread.
 */
package app.analytics;

import android.content.Context;

import app.analytics2.AppTracker;

import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;

public final class AnalyticsService {
    public static volatile AnalyticsService instance;
    public final Context context;
    public volatile AppTracker appTracker;
    public final MeasurementExecutor executor;
    public Thread.UncaughtExceptionHandler exceptionHandler;

    public AnalyticsService(Context context) {
        // Storing the application context means a passed Activity is not retained; checkNotNull
        // throws if none is returned.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.executor = new MeasurementExecutor(this);
        new CopyOnWriteArrayList();
        DefaultClock.getInstance();
    }

    public static void assertWorkerThread() {
        if (!(Thread.currentThread() instanceof MeasurementThread)) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
