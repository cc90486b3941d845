// Stand-in for the Google Mobile Ads SDK (not served): an ad event listener.
package com.google.android.gms.internal.ads;

public interface r60 {
    void a();
}
