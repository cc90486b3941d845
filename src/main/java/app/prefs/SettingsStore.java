/*
 * Wraps the settings file in a typed get and put, choosing the type from the runtime class of the
 * default or value. When a key is absent, get returns the default without looking at its type.
 * When the key exists, get reads with the default's type, so the default must match the type the
 * key was written with; SharedPreferences throws ClassCastException on a mismatch. put commits
 * synchronously on the calling thread.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * The app's settings store. get reads a key by the type of its default (Integer, Long, Float,
 * Double, Boolean or String) and gives the default when the key is absent; put writes a value by its
 * type, and a null value removes the key. Doubles are kept as their raw long bits. SharedHelper
 * builds the one instance that getField and setField use.
 */
public final class SettingsStore {
    public static SettingsStore instance;

    private final SharedPreferences preferences;

    public SettingsStore(SettingsFile file) {
        this.preferences = file.preferences;
    }

    public Object get(Object defaultValue, String key) {
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Integer) return preferences.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return preferences.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return preferences.getFloat(key, (Float) defaultValue);
        // SharedPreferences has no double type, so put stores doubleToRawLongBits and this line
        // turns the long back. For example, 21.5 is stored as its 64-bit pattern and read back
        // exactly.
        if (defaultValue instanceof Double) return Double.longBitsToDouble(preferences.getLong(key, 0L));
        if (defaultValue instanceof Boolean) return preferences.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof String) return preferences.getString(key, (String) defaultValue);
        // An unsupported default type, such as a Short, throws only when the key exists. For an
        // absent key it is returned as is.
        throw new IllegalArgumentException("Unsupported setting type for " + key + ": " + defaultValue);
    }

    public void put(Object value, String key) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) editor.remove(key);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Double) editor.putLong(key, Double.doubleToRawLongBits((Double) value));
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof String) editor.putString(key, (String) value);
        else throw new IllegalArgumentException("Unsupported setting type for " + key + ": " + value);
        // commit writes before it returns, so a get that follows sees the new value.
        editor.commit();
    }
}
