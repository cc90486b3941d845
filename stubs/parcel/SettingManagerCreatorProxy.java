// Stand-in for the Google Mobile Ads SDK (not served): the proxy of a remote IMobileAdsSettingManagerCreator.
package parcel;

import android.os.IBinder;
import android.os.IInterface;

public final class SettingManagerCreatorProxy implements IInterface {
    private final IBinder remote;

    public SettingManagerCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
