// Stand-in for firebase-encoders (not served): a field's name and its annotation properties (FieldDescriptor).
package descriptors;

import java.util.Map;

public final class FieldInfo {
    public final String name;
    public final Map properties;

    public FieldInfo(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
