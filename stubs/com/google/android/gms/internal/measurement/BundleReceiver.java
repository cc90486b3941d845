// Stand-in for Firebase measurement's bundle result receiver binder interface (not served).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface BundleReceiver {
    void send(Bundle result) throws RemoteException;
}
