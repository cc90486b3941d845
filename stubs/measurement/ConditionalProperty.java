// Stand-in for Firebase measurement's conditional user property (not served): app id and the named value.
package measurement;

import java.util.Map;

public final class ConditionalProperty {
    public final String appId;
    public final Map.Entry<String, Object> property;

    public ConditionalProperty(String appId, Map.Entry<String, Object> property) {
        this.appId = appId;
        this.property = property;
    }
}
