// Stand-in for the paywall SDK's TV subscription detail screen (SDK not served): its row clicks.
package io.fenteno.views.subscriptions.tv;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.fenteno.models.PLYPlan;

public class PLYSubscriptionDetailTvFragment {
    public static class DetailAdapter {
        public static void b(RecyclerView.ViewHolder holder, DetailAdapter adapter, View view) {
            Log.d("Fenteno", "Subscription detail row clicked");
        }

        public static void d(RecyclerView.ViewHolder holder, DetailAdapter adapter, PLYPlan plan, View view) {
            Log.d("Fenteno", "Plan clicked: " + (plan != null ? plan.getName() : null));
        }
    }
}
