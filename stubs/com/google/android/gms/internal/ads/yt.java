// Stand-in for the Google Mobile Ads SDK (not served): the signal generator creator interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface yt extends IInterface {
}
