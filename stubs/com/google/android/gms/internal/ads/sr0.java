// Stand-in for the Google Mobile Ads SDK (not served): an ad event listener.
package com.google.android.gms.internal.ads;

public interface sr0 {
    void B();

    void K3();

    void a0();

    void e();
}
