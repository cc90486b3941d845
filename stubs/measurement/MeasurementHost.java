// Stand-in for Firebase measurement's service host (not served): the service proxy and the tasks waiting for it.
package measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * connectToService only sets a flag and binds nothing, unlike Firebase measurement, which binds
 * its measurement service.
 */
public class MeasurementHost extends MeasurementComponent {
    public ScreenService service;
    public boolean connectRequested;
    public boolean consentRefreshRequested;
    public long lastActiveMillis;
    public final List<Runnable> pendingTasks = new ArrayList<>();

    public MeasurementHost(AppMeasurementCore core) {
        super(core);
    }

    public void markServiceActive() {
        lastActiveMillis = System.currentTimeMillis();
    }

    public void connectToService() {
        connectRequested = true;
    }

    public void disconnectFromService() {
        connectRequested = false;
        service = null;
    }

    public void requestAppInstanceId(AtomicReference reference) {
        reference.set(getPrefs().storedInstanceId.get());
    }

    public AppMetadata buildAppMetadata(boolean ignored) {
        AppIdentity identity = getAppIdentity();
        return new AppMetadata(identity.getAppId(), identity.getGmpAppId(), identity.admobAppId);
    }

    public void enqueueServiceTask(Runnable task) {
        if (service != null) {
            task.run();
        } else {
            pendingTasks.add(task);
        }
    }

    public boolean supportsConsentUpdate() {
        return service != null;
    }

    public void refreshConsent(boolean ignored) {
        consentRefreshRequested = true;
    }
}
