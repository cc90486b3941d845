// Stand-in for Firebase measurement's configuration (not served): flags and the manifest meta-data settings.
package measurement;

import android.os.Bundle;

public class ServiceConfig {
    public final Bundle metaData;
    public ConfigSource configSource;
    public String debugPackage;
    public boolean skipServiceChecks;

    public ServiceConfig(Bundle metaData) {
        this.metaData = metaData;
    }

    public boolean isEnabled(Object appId, FeatureFlag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }

    public Boolean getManifestFlag(String key) {
        if (metaData == null || !metaData.containsKey(key)) {
            return null;
        }
        return metaData.getBoolean(key);
    }

    public ConsentValue getConsentDefault(String key, boolean ignored) {
        Boolean flag = getManifestFlag(key);
        if (flag == null) {
            return ConsentValue.UNINITIALIZED;
        }
        return flag ? ConsentValue.GRANTED : ConsentValue.DENIED;
    }

    public boolean skipsServiceChecks() {
        return skipServiceChecks;
    }

    public boolean hasDeferredCollectionFlag() {
        return getManifestFlag("firebase_analytics_collection_enabled") != null;
    }
}
