// Stand-in for the Google Mobile Ads SDK's AdListener (not served): what a banner reports.
package ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    /**
     * Gets a plain message here, whereas the SDK passes an error object.
     */
    public void onAdFailedToLoad(String message) {
    }
}
