// Stand-in for the Google Mobile Ads SDK (not served): the function that turns a binder into its interface proxy.
package com.google.android.gms.internal.ads;

public interface t60 {
    Object h_5(Object binder);
}
