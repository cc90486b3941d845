// Stand-in for the Google Mobile Ads SDK (not served): an ad event listener.
package com.google.android.gms.internal.ads;

public interface at0 {
    void B();

    void a();

    void c();
}
