// Stand-in for the Google Mobile Ads SDK (not served): a parcel of a string, a long, a ConnectionInfo, a Bundle and four strings (ids 1 to 8).
package app.parcel;

import android.os.Bundle;

public final class EventData {
    public final String firstString;
    public final long longValue;
    public final ConnectionInfo connectionInfo;
    public final Bundle bundle;
    public final String secondString;
    public final String thirdString;
    public final String fourthString;
    public final String fifthString;

    public EventData(String firstString, long longValue, ConnectionInfo connectionInfo, Bundle bundle, String secondString, String thirdString, String fourthString, String fifthString) {
        this.firstString = firstString;
        this.longValue = longValue;
        this.connectionInfo = connectionInfo;
        this.bundle = bundle;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
        this.fifthString = fifthString;
    }
}
