// Stand-in for the Google Mobile Ads SDK (not served): the proxy of the remote IOutOfContextTesterCreator.
package adclient;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class OutOfContextTesterCreatorProxy extends BaseProxy {
    public OutOfContextTesterCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
    }
}
