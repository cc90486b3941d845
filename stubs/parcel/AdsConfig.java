// Stand-in for the Google Mobile Ads SDK (not served): the ads flag values in force: a flag reads its override or else its default.
package parcel;

import com.google.android.gms.internal.ads.qg;

import java.util.HashMap;
import java.util.Map;

public final class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();

    public final Flags flags = new Flags();

    private AdsConfig() {
    }

    public static final class Flags {
        private final Map<String, Object> overrides = new HashMap<>();

        public synchronized Object a(qg flag) {
            return overrides.containsKey(flag.key) ? overrides.get(flag.key) : flag.defaultValue;
        }

        public synchronized void set(qg flag, Object value) {
            overrides.put(flag.key, value);
        }
    }
}
