// Stand-in for Firebase measurement's feature flag (not served): a named value, the same for every app id.
package measurement;

public final class FeatureFlag {
    public final String name;
    public volatile Object value;

    public FeatureFlag(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object get(Object appId) {
        return value;
    }
}
