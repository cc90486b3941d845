// Stand-in for the Google Mobile Ads SDK (not served): the proxy of the remote IAdManagerCreator.
package adclient;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class AdManagerCreatorProxy extends BaseProxy {
    public AdManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }
}
