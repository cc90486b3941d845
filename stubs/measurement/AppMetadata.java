// Stand-in for Firebase measurement's app metadata parcel (not served).
package measurement;

public final class AppMetadata {
    public final String appId;
    public final String gmpAppId;
    public final String admobAppId;

    public AppMetadata(String appId, String gmpAppId, String admobAppId) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
        this.admobAppId = admobAppId;
    }
}
