// Stand-in for the Google Mobile Ads SDK (not served): the proxy of a remote signal generator creator.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class wt implements yt {
    private final IBinder remote;

    public wt(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
