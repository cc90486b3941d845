// Stand-in for the measurement SDK bundled in Google Play services (not served): a function that binds a value in a new scope.
package com.google.android.gms.internal.measurement;

import app.billing.ScopeFrame;

public interface c0_2 {
    ScopeFrame d(n_2 value);
}
