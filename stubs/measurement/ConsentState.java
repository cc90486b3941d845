// Stand-in for Firebase measurement's consent state (not served): a value per consent type and the source it came from (a lower source takes precedence).
package measurement;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentState {
    public final EnumMap<ConsentType, ConsentValue> values;
    public final int source;

    public ConsentState(int source) {
        this(new EnumMap<ConsentType, ConsentValue>(ConsentType.class), source);
    }

    public ConsentState(EnumMap values, int source) {
        this.values = new EnumMap<ConsentType, ConsentValue>(ConsentType.class);
        this.values.putAll(values);
        this.source = source;
    }

    public static ConsentState fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentValue> values = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            values.put(type, ConsentValue.fromText(bundle.getString(type.key)));
        }
        return new ConsentState(values, source);
    }

    public static boolean canOverride(int proposedSource, int storedSource) {
        return proposedSource <= storedSource;
    }

    public boolean hasAnyValue() {
        for (ConsentValue value : values.values()) {
            if (value != ConsentValue.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    public boolean isGranted(ConsentType type) {
        return values.get(type) != ConsentValue.DENIED;
    }

    public boolean isAnalyticsGranted() {
        return isGranted(ConsentType.ANALYTICS_STORAGE);
    }
}
