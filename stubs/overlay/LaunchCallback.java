// Stand-in for the Google Mobile Ads SDK (not served): the callback run once an ad click's intent is launched.
package overlay;

public interface LaunchCallback {
    void onLaunch();
}
