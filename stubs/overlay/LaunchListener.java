// Stand-in for the Google Mobile Ads SDK (not served): the listener told how an ad click's launch went.
package overlay;

public interface LaunchListener {
    void onLaunchResult(int result);

    void onLaunched(boolean launched);
}
