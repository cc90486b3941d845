// Stand-in for the Google Mobile Ads SDK's AdRequest (not served): the request built from a builder.
package ads;

import android.os.Bundle;

public class AdRequest {
    public final Bundle extras;

    public AdRequest(AdRequestBuilder builder) {
        this.extras = new Bundle(builder.extras);
    }
}
