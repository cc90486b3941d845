// Stand-in for a Google Mobile Ads SDK internal (not served): the string helper that joins a prefix and a number.
package com.google.android.gms.internal.ads;

public final class py {
    private py() {
    }

    public static String p(String prefix, int number) {
        return prefix + number;
    }
}
