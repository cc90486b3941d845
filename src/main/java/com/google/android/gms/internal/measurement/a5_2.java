package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The app's permission host holder (the shrinker gave it this name; it is not GMS code): the
 * activity (L) or fragment (M) a permission request runs from.
 */
public final class a5_2 {

    public FragmentActivity L;
    public Fragment M;

    public a5_2(FragmentActivity activity) {
        this.L = activity;
    }
}
