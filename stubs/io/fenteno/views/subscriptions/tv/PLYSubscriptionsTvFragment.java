// Stand-in for the paywall SDK's TV subscription list screen (SDK not served): its row click.
package io.fenteno.views.subscriptions.tv;

import android.util.Log;
import android.view.View;

import io.fenteno.models.PLYSubscriptionData;

public class PLYSubscriptionsTvFragment {
    public static class Adapter {
        public static void a(Adapter adapter, PLYSubscriptionData subscription, View view) {
            Log.d("Fenteno", "Subscription row clicked: " + subscription);
        }
    }
}
