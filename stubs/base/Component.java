// Stand-in for the measurement / Google Analytics v4 SDKs' component base (not served): an owner, and the measurement prefs and log it reaches.
package base;

import measurement.AppMeasurementCore;
import measurement.MeasurementLog;
import measurement.MeasurementPrefs;

public class Component {
    public final Object owner;

    public Component(Object owner) {
        this.owner = owner;
    }

    public MeasurementPrefs getPrefs() {
        return ((AppMeasurementCore) owner).prefs;
    }

    public MeasurementLog getLog() {
        return ((AppMeasurementCore) owner).log;
    }
}
