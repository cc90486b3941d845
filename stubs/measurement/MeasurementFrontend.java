// Stand-in for Firebase measurement's frontend (not served): consent, collection, user-property, TCF and trigger state.
package measurement;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import base.Component;
import shared.EventHook;

public class MeasurementFrontend extends MeasurementComponent {
    public boolean registeringTrigger;
    public int triggerState;
    public EventHook eventHook;
    public SharedPreferences.OnSharedPreferenceChangeListener tcfPrefListener;
    public IndexedMeasurementTask tcfTask;
    public final ResetPolicy resetPolicy;
    public final ArrayDeque<TriggerUri> triggerQueue = new ArrayDeque<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public ConsentState appliedConsent;
    public Boolean collectionEnabled;
    public boolean collectionStarted;
    public String cachedInstanceId;
    public String tcfString;

    public MeasurementFrontend(AppMeasurementCore core) {
        super(core);
        this.resetPolicy = new ResetPolicy(core);
    }

    public Component getSessionComponent() {
        return ((AppMeasurementCore) owner).sessionManager;
    }

    public Collection getTriggerQueue() {
        return triggerQueue;
    }

    /** Marks each queued trigger URI as handled for its source. */
    public void processTriggerQueue() {
        checkOnWorkerThread();
        TriggerUri next;
        while (!registeringTrigger && (next = triggerQueue.poll()) != null) {
            getPrefs().getTriggerTimestamps().put(next.source, next.timestamp);
        }
    }

    public void setCollectionEnabled(Boolean enabled, boolean persist) {
        collectionEnabled = enabled;
        if (persist) {
            getPrefs().setMeasurementEnabled(enabled);
        }
    }

    public void setConsent(ConsentState consent, long timestamp, boolean apply) {
        getPrefs().setConsent(consent);
        if (apply) {
            applyConsent(consent);
        }
    }

    public void applyConsent(ConsentState consent) {
        appliedConsent = consent;
    }

    public void setDmaConsent(DmaConsent consent, boolean persist) {
        if (persist) {
            getPrefs().getPreferences().edit().putString("dma_consent_settings", consent.settings).apply();
        }
    }

    public void setUserProperty(String origin, String name, Object value, boolean fromApp) {
        userProperties.put(name, value);
    }

    public void refreshTcfData() {
        tcfString = getPrefs().getTcfPreferences().getString("IABTCF_TCString", null);
    }

    public void setCachedInstanceId(String instanceId) {
        cachedInstanceId = instanceId;
    }

    public void onCollectionEnabled() {
        collectionStarted = true;
    }
}
