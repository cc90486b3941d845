// Stand-in for Firebase measurement's trigger registration callback (not served).
package triggers;

import measurement.MeasurementFrontend;
import measurement.TriggerUri;

public final class TriggerHandler {
    public final Object frontend;
    public final Object trigger;

    public TriggerHandler(MeasurementFrontend frontend, TriggerUri trigger) {
        this.frontend = frontend;
        this.trigger = trigger;
    }

    public void onRegistered() {
        TriggerUri uri = (TriggerUri) trigger;
        ((MeasurementFrontend) frontend).getPrefs().getTriggerTimestamps().put(uri.source, uri.timestamp);
    }

    public void onFailure(Throwable failure) {
        MeasurementFrontend measurementFrontend = (MeasurementFrontend) frontend;
        measurementFrontend.registeringTrigger = false;
        measurementFrontend.getLog().error.logValue(failure, "registerTriggerAsync failed with throwable");
    }
}
