// Stand-in for a Firebase measurement flag probe (not served); the callers ignore its result.
package com.google.android.gms.internal.measurement;

public final class ea_2 {
    private ea_2() {
    }

    public static void a() {
    }
}
