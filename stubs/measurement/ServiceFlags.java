// Stand-in for Firebase measurement's flag set (not served).
package measurement;

public final class ServiceFlags {
    public static final FeatureFlag staleTriggerUriAge = new FeatureFlag("measurement.stale_trigger_uri_age_millis", 7L * 24 * 60 * 60 * 1000);
    public static final FeatureFlag triggerUrisEnabled = new FeatureFlag("measurement.trigger_uris_enabled", Boolean.TRUE);
    public static final FeatureFlag triggerFlowEnabled = new FeatureFlag("measurement.trigger_flow_enabled", Boolean.TRUE);

    private ServiceFlags() {
    }
}
