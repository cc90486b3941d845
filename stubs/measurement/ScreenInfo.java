// Stand-in for Firebase measurement's current-screen record (not served).
package measurement;

public final class ScreenInfo {
    public final long timestamp;
    public final String screenName;
    public final String screenClass;

    public ScreenInfo(long timestamp, String screenName, String screenClass) {
        this.timestamp = timestamp;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
