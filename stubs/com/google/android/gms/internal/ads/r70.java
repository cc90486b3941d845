// Stand-in for the Google Mobile Ads SDK (not served): a one-shot event: value a is handed to listener b once, c records that it was.
package com.google.android.gms.internal.ads;

public final class r70 {
    public final Object a;
    public final Listener b;
    public boolean c;

    public r70(Object a, Listener b) {
        this.a = a;
        this.b = b;
    }

    public interface Listener {
        void b(Object value);
    }
}
