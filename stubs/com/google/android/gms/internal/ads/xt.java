// Stand-in for the Google Mobile Ads SDK (not served): the signal generator creator stub class; L is its first transaction code.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class xt {
    public static final int L = IBinder.FIRST_CALL_TRANSACTION;

    private xt() {
    }
}
