// Stand-in for the Google Mobile Ads SDK's client singleton (not served): d() gives it, g is its request configuration.
package app.parcel;

import java.util.ArrayList;

public final class m2_2 {
    private static final m2_2 INSTANCE = new m2_2();

    public f7.p_2 g = new f7.p_2(-1, -1, null, new ArrayList<>(), f7.o_2.DEFAULT);

    public static m2_2 d() {
        return INSTANCE;
    }
}
