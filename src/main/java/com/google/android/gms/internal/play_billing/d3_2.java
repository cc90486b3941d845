package com.google.android.gms.internal.play_billing;

import com.zaldeno.qibla_tracker.R;

/**
 * The app's constants filed under this name: the icon row's compass dials (e) and the seven
 * prayer-time names that key the prayer alarms (b).
 */
public final class d3_2 {
    public static final int a = 5;
    public static final String[] b = {"fajr", "sunrise", "dhuhr", "asr", "sunset", "maghrib", "isha"};
    public static final int[] e = {R.drawable.dial_classic, R.drawable.dial_night, R.drawable.dial_sand,
            R.drawable.dial_ocean, R.drawable.dial_rose};

    private d3_2() {
    }
}
