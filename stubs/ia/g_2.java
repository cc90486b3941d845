// Stand-in for a start-up call of an outside SDK (not served) that InitMobileAdsCoroutine makes once
// with the application context after the API key check; there is nothing to start here.
package ia;

import android.content.Context;

public final class g_2 {
    public static void f(Context context) {
    }
}
