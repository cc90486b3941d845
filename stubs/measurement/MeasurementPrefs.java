// Stand-in for Firebase measurement's preferences component (not served): the measurement SharedPreferences and the values kept there.
package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.EnumMap;

import prefs.StringPref;

public class MeasurementPrefs extends MeasurementComponent {
    public SharedPreferences preferences;
    public final LongPref firstOpenTime = new LongPref(this, "first_open_time");
    public final LongPref sessionId = new LongPref(this, "session_id");
    public final LongPref lastSessionActivity = new LongPref(this, "last_session_activity");
    public final StringPref storedInstanceId = new StringPref(this, "app_instance_id");
    public final StringPref featureRollouts = new StringPref(this, "feature_rollouts");
    public final StringPref resetMarker = new StringPref(this, "reset_marker");
    public final StringPref personalizedAdsPref = new StringPref(this, "allow_personalized_ads");
    public final BundlePref defaultParams = new BundlePref(this, "default_event_parameters");
    public final BooleanPref startupComplete = new BooleanPref(this, "startup_complete");
    public final SparseArray<Long> triggerTimestamps = new SparseArray<>();
    public long sessionTimeoutMillis = 1800000L;

    public MeasurementPrefs(AppMeasurementCore core) {
        super(core);
    }

    @Override
    public void onInitialize() {
        preferences = getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences getTcfPreferences() {
        return getContext().getSharedPreferences(getContext().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public ConsentState getConsent() {
        EnumMap<ConsentType, ConsentValue> values = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            values.put(type, ConsentValue.fromText(preferences.getString("consent." + type.key, null)));
        }
        return new ConsentState(values, preferences.getInt("consent_source", 100));
    }

    public void setConsent(ConsentState consent) {
        SharedPreferences.Editor editor = preferences.edit();
        for (ConsentType type : ConsentType.values()) {
            ConsentValue value = consent.values.get(type);
            if (value == null || value == ConsentValue.UNINITIALIZED) {
                editor.remove("consent." + type.key);
            } else {
                editor.putString("consent." + type.key, value == ConsentValue.GRANTED ? "granted" : "denied");
            }
        }
        editor.putInt("consent_source", consent.source).apply();
    }

    public boolean canOverrideConsent(int source) {
        return ConsentState.canOverride(source, getConsent().source);
    }

    public DmaConsent getDmaSettings() {
        return DmaConsent.fromSettings(preferences.getString("dma_consent_settings", null));
    }

    public Boolean getMeasurementEnabled() {
        return preferences.contains("measurement_enabled") ? Boolean.valueOf(preferences.getBoolean("measurement_enabled", true)) : null;
    }

    public void setMeasurementEnabled(Boolean enabled) {
        if (enabled == null) {
            preferences.edit().remove("measurement_enabled").apply();
        } else {
            preferences.edit().putBoolean("measurement_enabled", enabled).apply();
        }
    }

    public void setDeferredCollection(boolean deferred) {
        preferences.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public SparseArray<Long> getTriggerTimestamps() {
        return triggerTimestamps;
    }

    public boolean isSessionExpired(long nowMillis) {
        return nowMillis - lastSessionActivity.get() > sessionTimeoutMillis;
    }
}
