// Stand-in for the Google Mobile Ads SDK (not served): the proxy that calls an IAppEventListener in another process.
package app.parcel;

import android.os.IBinder;

public final class AppEventListenerProxy implements AppEventListener {
    private final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
