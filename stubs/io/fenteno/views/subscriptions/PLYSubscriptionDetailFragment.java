// Stand-in for the paywall SDK's subscription detail screen (SDK not served): its plan click.
package io.fenteno.views.subscriptions;

import android.util.Log;
import android.view.View;

import io.fenteno.models.PLYPlan;

public class PLYSubscriptionDetailFragment {
    public static void l(View row, PLYPlan plan, PLYSubscriptionDetailFragment fragment, View view) {
        Log.d("Fenteno", "Plan clicked: " + (plan != null ? plan.getName() : null));
    }
}
