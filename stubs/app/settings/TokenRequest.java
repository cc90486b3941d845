// Stand-in for play-services-base (not served): the resolve-account response parcel (ids 1 to 5).
package app.settings;

import android.os.IBinder;
import com.google.android.gms.common.ConnectionResult;

/**
 * Not Parcelable, unlike play-services' ResolveAccountResponse.
 */
public final class TokenRequest {
    public final int versionCode;
    public final IBinder accountAccessor;
    public final ConnectionResult connectionResult;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public TokenRequest(int versionCode, IBinder accountAccessor, ConnectionResult connectionResult, boolean firstFlag, boolean secondFlag) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
