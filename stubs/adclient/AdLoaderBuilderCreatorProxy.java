// Stand-in for the Google Mobile Ads SDK (not served): the proxy of the remote IAdLoaderBuilderCreator.
package adclient;

import android.os.IBinder;

import com.google.android.gms.internal.ads.dc_2;

public final class AdLoaderBuilderCreatorProxy extends dc_2 {
    public AdLoaderBuilderCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }
}
