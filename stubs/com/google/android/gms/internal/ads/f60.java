// Stand-in for the Google Mobile Ads SDK (not served): the callback that dispatches one event to one listener.
package com.google.android.gms.internal.ads;

public interface f60 {
    void h_4(Object listener);
}
