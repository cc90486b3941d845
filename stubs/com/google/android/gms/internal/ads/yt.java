// Stand-in for the Google Mobile Ads SDK (not served): the signal generator creator interface (obfuscated name kept).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface yt extends IInterface {
}
