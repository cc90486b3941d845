// Stand-in for Firebase measurement's DMA consent setting (not served): the ad_user_data value, its source, and the text stored for it.
package measurement;

import android.os.Bundle;

import java.util.EnumMap;

public final class DmaConsent {
    public final ConsentValue adUserData;
    public final int source;
    public final Boolean isDmaRegion;
    public final String cpsDisplay;
    public final String settings;

    public DmaConsent(EnumMap values, int source, Boolean isDmaRegion, String cpsDisplay) {
        this(source, (ConsentValue) values.get(ConsentType.AD_USER_DATA), isDmaRegion, cpsDisplay);
    }

    public DmaConsent(int source, ConsentValue adUserData, Boolean isDmaRegion, String cpsDisplay) {
        this.adUserData = adUserData == null ? ConsentValue.UNINITIALIZED : adUserData;
        this.source = source;
        this.isDmaRegion = isDmaRegion;
        this.cpsDisplay = cpsDisplay;
        this.settings = source + ":" + this.adUserData.name();
    }

    public static DmaConsent fromSettings(String settings) {
        if (settings == null || settings.indexOf(':') < 0) {
            return new DmaConsent(100, ConsentValue.UNINITIALIZED, null, null);
        }
        int colon = settings.indexOf(':');
        return new DmaConsent(Integer.parseInt(settings.substring(0, colon)),
                ConsentValue.valueOf(settings.substring(colon + 1)), null, null);
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(source, ConsentValue.fromText(bundle.getString(ConsentType.AD_USER_DATA.key)), null, null);
    }

    public static Boolean readPersonalizedAds(Bundle bundle) {
        ConsentValue value = ConsentValue.fromText(bundle.getString("ad_personalization"));
        return value == ConsentValue.UNINITIALIZED ? null : Boolean.valueOf(value == ConsentValue.GRANTED);
    }

    public boolean hasValue() {
        return adUserData != ConsentValue.UNINITIALIZED;
    }

    @Override
    public String toString() {
        return settings;
    }
}
