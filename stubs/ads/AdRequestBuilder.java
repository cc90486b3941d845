// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder (not served): addExtras is its
// addNetworkExtrasBundle for the AdMob adapter (extras such as "npa").
package ads;

import android.os.Bundle;

public class AdRequestBuilder {
    final Bundle extras = new Bundle();

    /**
     * Takes no adapter class, unlike addNetworkExtrasBundle.
     */
    public AdRequestBuilder addExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
