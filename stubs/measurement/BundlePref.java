// Stand-in for Firebase measurement's bundle preference (not served): string values kept under one key prefix.
package measurement;

import android.os.Bundle;

import java.util.Map;

public final class BundlePref {
    public final MeasurementPrefs prefs;
    public final String key;

    public BundlePref(MeasurementPrefs prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        String prefix = key + ".";
        for (Map.Entry<String, ?> entry : prefs.getPreferences().getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                bundle.putString(entry.getKey().substring(prefix.length()), String.valueOf(entry.getValue()));
            }
        }
        return bundle;
    }
}
