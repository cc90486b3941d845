/*
 * Immutable location reading: a time, the ProviderInfo and ExtraData it came with, latitude and
 * longitude as doubles, and an integer accuracy, all fixed by the constructor.
 */
package location;

import coreview.ProviderInfo;
import extras.ExtraData;

public final class LocationFix {

    public final long timeMillis;
    public final ProviderInfo provider;
    public final ExtraData extras;
    public final double latitude;
    public final double longitude;
    public final int accuracy;

    public LocationFix(long timeMillis, ProviderInfo provider, ExtraData extras, double latitude, double longitude, int accuracy) {
        this.timeMillis = timeMillis;
        this.provider = provider;
        this.extras = extras;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
