// Stand-in for the Google Mobile Ads SDK (not served): the proxy of the remote IAdLoaderBuilderCreator.
package adclient;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class AdLoaderBuilderCreatorProxy extends BaseProxy {
    public AdLoaderBuilderCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }
}
