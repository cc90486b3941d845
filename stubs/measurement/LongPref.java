// Stand-in for Firebase measurement's long preference (not served): 0 means unset.
package measurement;

public final class LongPref {
    public final MeasurementPrefs prefs;
    public final String key;

    public LongPref(MeasurementPrefs prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long get() {
        return prefs.getPreferences().getLong(key, 0L);
    }

    public void set(long value) {
        prefs.getPreferences().edit().putLong(key, value).apply();
    }
}
