// Stand-in for Firebase measurement's dynamite service entry (not served): holds the measurement core (L).
package com.google.android.gms.measurement.internal;

import measurement.AppMeasurementCore;

public class AppMeasurementDynamiteService {
    public AppMeasurementCore L;
}
