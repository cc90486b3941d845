// Stand-in for Firebase measurement's TRIGGERS_AVAILABLE receiver (not served): starts a trigger worker.
package support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import measurement.AppMeasurementCore;
import measurement.TriggerWorker;

public final class TriggerReceiver extends BroadcastReceiver {
    public final AppMeasurementCore core;

    public TriggerReceiver(AppMeasurementCore core) {
        this.core = core;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms.measurement.TRIGGERS_AVAILABLE".equals(intent.getAction())) {
            new TriggerWorker(core.frontend, 0).run();
        }
    }
}
