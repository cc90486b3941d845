// Stand-in for Firebase measurement's reset policy (not served): a reset is pending while its marker is stored.
package measurement;

public final class ResetPolicy {
    public final AppMeasurementCore core;
    public boolean enabled;

    public ResetPolicy(AppMeasurementCore core) {
        this.core = core;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPending() {
        return core.prefs.resetMarker.get() != null;
    }
}
