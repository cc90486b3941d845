// Stand-in for the Google Mobile Ads SDK (not served): one ads flag: a key and its default value.
package com.google.android.gms.internal.ads;

public final class qg {
    public final String key;
    public final Object defaultValue;

    public qg(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
