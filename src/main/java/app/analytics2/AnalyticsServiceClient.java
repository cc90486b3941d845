package app.analytics2;

import android.os.RemoteException;
import java.util.Collections;
import java.util.List;

/**
 * Client for the analytics service.
 *
 * This class handles disconnecting from the service, sending {@link HitParams} to it and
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
    public final ServiceConnectionListener serviceConnection;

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

        idleTimer = new ElapsedTimer((l8.a_2) context.clock, 0);

        serviceConnection = new ServiceConnectionListener(this, 0);
        dispatchScheduler = new DispatchScheduler(this, context, 2);
    }

    @Override
    public final void onCreate(){}

    public final void disconnect() {
        b8.j_2.a();
        checkInitialized();

        // Either exception is swallowed so disconnect still clears the proxy and logs below, even
        // when the connection was never bound.
        try {
            k8.b_2.b().c(getContext(),serviceConnection);
        } catch (IllegalStateException | IllegalArgumentException e) {
        }
        // Logging happens only when a proxy was held, so repeated disconnect calls log once.
        if (service != null) {
            service = null;
            AnalyticsHost host = getHost();
            host.checkInitialized();
            b8.j_2.a();
            b8.j_2.a();

            LoggerClient logger = (LoggerClient) host.logger;
            logger.checkInitialized();
            logger.logMessage("Service disconnected");
        }
    }

    public final boolean isConnected() {
        b8.j_2.a();
        checkInitialized();
        return service != null;
    }

    public final boolean sendHit(HitParams hitParams) {
        m8.a_2.o(hitParams);

        b8.j_2.a();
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
            str =  (String) AnalyticsConfig.securePath.get();
        } else {
            getConfig();
            str = (String) AnalyticsConfig.path.get();
        }

        extras = Collections.emptyList();

        try {
            service.sendHits(hitParams.params, hitParams.hitTimeMillis, str, extras);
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


        long longValue = (Long) AnalyticsConfig.dispatchDelayMillis.get();
        dispatchScheduler.schedule(longValue);
    }
}
