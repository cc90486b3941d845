// Stand-in for the Google Mobile Ads SDK (not served): the overlay's ad event listener.
package com.google.android.gms.internal.ads;

public interface p70 {
    void B();

    void D();
}
