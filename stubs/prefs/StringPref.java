// Stand-in for Firebase measurement's string preference (not served): null removes the value.
package prefs;

import measurement.MeasurementPrefs;

public final class StringPref {
    public final MeasurementPrefs prefs;
    public final String key;

    public StringPref(MeasurementPrefs prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String get() {
        return prefs.getPreferences().getString(key, null);
    }

    public void set(String value) {
        prefs.getPreferences().edit().putString(key, value).apply();
    }
}
