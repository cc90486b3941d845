package com.google.android.gms.internal.ads;

import id.b_2;

/**
 * Holds the app's settings store (SharedHelper builds it; getField and setField use it).
 */
public final class ig1 {
    public static b_2 f;

    private ig1() {
    }
}
