// Stand-in for Firebase measurement's local data store (not served).
package measurement;

import java.util.HashMap;
import java.util.Map;

public class LocalStore extends MeasurementComponent {
    public final Map<String, Object> data = new HashMap<>();

    public LocalStore(AppMeasurementCore core) {
        super(core);
    }

    public void resetData() {
        data.clear();
    }
}
