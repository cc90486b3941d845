// Stand-in for the Google Mobile Ads SDK's client singleton (not served): getInstance() gives it, with its
// request configuration.
package app.parcel;

import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;

public final class MobileAdsClient {
    private static final MobileAdsClient INSTANCE = new MobileAdsClient();

    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, new ArrayList<>(),
            RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT);

    public static MobileAdsClient getInstance() {
        return INSTANCE;
    }
}
