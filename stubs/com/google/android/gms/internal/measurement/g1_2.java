// Stand-in for Firebase measurement's initialization parameters parcel (not served): origin (P) and the init bundle (R).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class g1_2 {
    public final String P;
    public final Bundle R;

    public g1_2(String origin, Bundle bundle) {
        this.P = origin;
        this.R = bundle;
    }
}
