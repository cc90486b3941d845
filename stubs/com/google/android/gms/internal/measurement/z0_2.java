// Stand-in for Firebase measurement's bundle result receiver binder interface (not served).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface z0_2 {
    void h0(Bundle result) throws RemoteException;
}
