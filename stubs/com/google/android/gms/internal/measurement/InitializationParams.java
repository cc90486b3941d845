// Stand-in for Firebase measurement's initialization parameters parcel (not served): the origin and the init bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class InitializationParams {
    public final String origin;
    public final Bundle bundle;

    public InitializationParams(String origin, Bundle bundle) {
        this.origin = origin;
        this.bundle = bundle;
    }
}
