// Stand-in for the Google Mobile Ads SDK (not served): an ad lifecycle listener.
package com.google.android.gms.internal.ads;

public interface hl {
    void b();

    void c();
}
