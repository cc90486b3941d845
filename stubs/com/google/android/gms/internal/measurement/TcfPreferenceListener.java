// Stand-in for Firebase measurement's TCF preference listener (not served): a change refreshes the TCF data on the worker thread.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import measurement.AppMeasurementCore;
import measurement.MeasurementFrontend;

public final class TcfPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MeasurementFrontend frontend;
    public final int type;

    public TcfPreferenceListener(MeasurementFrontend frontend, int type) {
        this.frontend = frontend;
        this.type = type;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        ((AppMeasurementCore) frontend.owner).scheduler.enqueue(frontend::refreshTcfData);
    }
}
