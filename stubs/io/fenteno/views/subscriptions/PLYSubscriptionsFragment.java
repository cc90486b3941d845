// Stand-in for the paywall SDK's subscription list screen (SDK not served): the row click of its
// adapter, which the app's merged click listener calls.
package io.fenteno.views.subscriptions;

import android.util.Log;
import android.view.View;

import io.fenteno.models.PLYSubscriptionData;

public class PLYSubscriptionsFragment {
    public static class Adapter {
        public static void a(Adapter adapter, PLYSubscriptionData subscription, View view) {
            Log.d("Fenteno", "Subscription row clicked: " + subscription);
        }
    }
}
