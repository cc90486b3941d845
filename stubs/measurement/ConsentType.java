// Stand-in for Firebase measurement's consent types (not served), under their public consent keys.
package measurement;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data");

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
