// Stand-in for the measurement SDK bundled in Google Play services (not served): a script value.
package com.google.android.gms.internal.measurement;

public interface n_2 {
}
