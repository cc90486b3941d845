// Stand-in for the paywall SDK's TV cancellation screen (SDK not served): its reason click.
package io.fenteno.views.subscriptions.tv;

import android.util.Log;
import android.view.View;

public class PLYSubscriptionCancellationTvFragment {
    public static class HolderReason {
    }

    public static class ReasonAdapter {
        public static void b(ReasonAdapter adapter, HolderReason holder, View view) {
            Log.d("Fenteno", "Cancellation reason clicked");
        }
    }
}
