// Stand-in for Firebase measurement's indexed service job (not served): hands app metadata and default parameters to the service host.
package jobs;

import android.os.Bundle;

import measurement.AppMetadata;
import measurement.MeasurementHost;

public final class IndexedJob implements Runnable {
    public final MeasurementHost host;
    public final AppMetadata metadata;
    public final Bundle defaults;
    public final int type;

    public IndexedJob(MeasurementHost host, AppMetadata metadata, Bundle defaults, int type) {
        this.host = host;
        this.metadata = metadata;
        this.defaults = defaults;
        this.type = type;
    }

    @Override
    public void run() {
        host.markServiceActive();
    }
}
