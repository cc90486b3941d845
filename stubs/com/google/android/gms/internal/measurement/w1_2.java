// Stand-in for Firebase Analytics' log-event task (not served): run by the measurement front end,
// it records the event there.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class w1_2 implements Runnable {
    private final l1_2 frontEnd;
    private final String origin;
    private final String name;
    private final Bundle params;

    public w1_2(l1_2 frontEnd, String origin, String name, Bundle params, boolean fromApp) {
        this.frontEnd = frontEnd;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        frontEnd.record(origin, name, params);
    }
}
