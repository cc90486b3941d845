// Stand-in for the Google Analytics v4 SDK's hit delivery service (not served). One class for the "LoggerClient" and "HitDeliveryService" names.
package analytics;

import app.analytics2.ComponentBase;
import app.analytics2.ComponentContext;
import app.analytics2.DispatchScheduler;
import callbacks.IndexedCallback;

public class HitDeliveryService extends ComponentBase {
    public boolean missingNetworkPermissions;
    public Object serviceClient;
    public final HitStore hitStore;
    public final AnalyticsPrefs sampleStore;
    public final DispatchScheduler dispatchScheduler;
    public Object dispatchState;
    public boolean connectRequested;

    public HitDeliveryService(ComponentContext componentContext, HitStore hitStore, AnalyticsPrefs sampleStore) {
        super(componentContext);
        this.hitStore = hitStore;
        this.sampleStore = sampleStore;
        this.dispatchScheduler = new DispatchScheduler(this, componentContext, 0);
    }

    public AnalyticsPrefs getSampleStore() {
        return sampleStore;
    }

    public HitMonitor getMonitor() {
        return hitStore.getMonitor();
    }

    public void ensureConnected() {
        connectRequested = true;
    }

    public void scheduleDispatch() {
        dispatchScheduler.schedule(AnalyticsSettings.dispatchDelayMillis.get());
    }

    public void runCallback(IndexedCallback callback, Object state) {
        callback.reference.set(state);
    }

    public void onServiceConnected() {
        connectRequested = false;
        scheduleDispatch();
    }
}
