package app.analytics2;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.common.util.Clock;

import analytics.AnalyticsBackend;
import analytics.AnalyticsSettings;
import analytics.Hit;
import analytics.HitDeliveryService;
import analytics.ServiceConnectionHolder;
import app.analytics.AnalyticsService;
import java.util.Collections;
import java.util.List;

/**
 * Client for the analytics service.
 *
 * This class handles disconnecting from the service, sending {@link Hit} to it and
 * scheduling dispatch after each send. {@link #sendHit} returns false while the service is
 * not connected.
 */
public final class AnalyticsServiceClient extends ComponentBase {
    /**
     * Timer restarted each time hits are sent.
     */
    public final ElapsedTimer idleTimer;

    /**
     * Service connection, unbound on disconnect.
     */
    public final ServiceConnectionHolder serviceConnection;

    /**
     * Scheduler run after each send, with a delay taken from the config.
     */
    public final DispatchScheduler dispatchScheduler;

    /**
     * Proxy used to interact with the analytics service.
     *
     * If service is not connected, this is set to null.
     */
    public AnalyticsProxy service;

    public AnalyticsServiceClient(ComponentContext context) {
        super(context);

        idleTimer = new ElapsedTimer((Clock) context.clock, 0);

        serviceConnection = new ServiceConnectionHolder(this, 0);
        dispatchScheduler = new DispatchScheduler(this, context, 2);
    }

    @Override
    public final void onCreate(){}

    public final void disconnect() {
        AnalyticsService.assertWorkerThread();
        checkInitialized();

        // Either exception is swallowed so disconnect still clears the proxy and logs below, even
        // when the connection was never bound.
        try {
            ConnectionTracker.getInstance().unbindService(getContext(),serviceConnection);
        } catch (IllegalStateException | IllegalArgumentException e) {
        }
        // Logging happens only when a proxy was held, so repeated disconnect calls log once.
        if (service != null) {
            service = null;
            AnalyticsBackend host = getBackend();
            host.checkInitialized();
            AnalyticsService.assertWorkerThread();
            AnalyticsService.assertWorkerThread();

            HitDeliveryService logger = (HitDeliveryService) host.service;
            logger.checkInitialized();
            logger.logMessage("Service disconnected");
        }
    }

    public final boolean isConnected() {
        AnalyticsService.assertWorkerThread();
        checkInitialized();
        return service != null;
    }

    public final boolean sendHit(Hit hitParams) {
        Preconditions.checkNotNull(hitParams);

        AnalyticsService.assertWorkerThread();
        checkInitialized();
        // Reading the field once keeps the null check and the send on the same reference.
        AnalyticsProxy service = this.service;
        if (service == null) {
            return false;
        }

        String str;
        List extras;

        // Secure hits go to securePath, all others to path.
        if (hitParams.secure) {
            getConfig();
            str =  (String) AnalyticsSettings.secureHitUrl.get();
        } else {
            getConfig();
            str = (String) AnalyticsSettings.hitUrl.get();
        }

        extras = Collections.emptyList();

        try {
            service.sendHits(hitParams.params, hitParams.hitTime, str, extras);
            // Runs only after sendHits returns; a RemoteException skips scheduling and leaves the
            // idle timer unchanged.
            scheduleDispatch();

            return true;
        } catch (RemoteException e) {
            logMessage("Failed to send hits to AnalyticsService");
            return false;
        }
    }

    /**
     * Restarts the idle timer and schedules the next service dispatch.
     */
    public final void scheduleDispatch() {
        // The timer restarts before the delay is read, so elapsed time is measured from the last
        // successful send.
        idleTimer.start();
        getConfig();


        long longValue = (Long) AnalyticsSettings.dispatchDelayMillis.get();
        dispatchScheduler.schedule(longValue);
    }
}
