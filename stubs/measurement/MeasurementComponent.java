// Stand-in for Firebase measurement's component base (not served): two initialization steps, each counted once, and access to the core's parts.
package measurement;

import android.content.Context;

import base.Component;

public class MeasurementComponent extends Component {
    public boolean initialized;
    public boolean created;

    public MeasurementComponent(AppMeasurementCore core) {
        super(core);
    }

    public void onInitialize() {
    }

    public final void initialize() {
        if (created) {
            throw new IllegalStateException("Can't initialize twice");
        }
        ((AppMeasurementCore) owner).initializedCount.incrementAndGet();
        created = true;
    }

    public void checkInitialized() {
        if (!initialized && !created) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorkerThread() {
        ((AppMeasurementCore) owner).scheduler.checkOnWorkerThread();
    }

    public Context getContext() {
        return ((AppMeasurementCore) owner).context;
    }

    public ServiceConfig getConfig() {
        return ((AppMeasurementCore) owner).config;
    }

    public MeasurementHost getHost() {
        return ((AppMeasurementCore) owner).getHost();
    }

    public AppIdentity getAppIdentity() {
        return ((AppMeasurementCore) owner).getAppIdentity();
    }
}
