// Stand-in for the paywall SDK's presentation (SDK not served). buildView gives a plain paywall:
// the placement, a Close button that runs the close callback, and Buy / Restore buttons that ask
// the store stand-in in Fenteno, which answers unpaid unless a test has set another answer.
package io.fenteno.ext;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.fenteno.models.PLYPlan;

import kotlin.jvm.functions.Function2;

public class PLYPresentation {
    private final String placementId;
    private final PLYPresentationType type;
    private final PLYPlan plan;

    PLYPresentation(String placementId, PLYPresentationType type, PLYPlan plan) {
        this.placementId = placementId;
        this.type = type;
        this.plan = plan;
    }

    public String getPlacementId() {
        return placementId;
    }

    public PLYPresentationType getType() {
        return type;
    }

    public View buildView(Context context, PLYPresentationViewProperties properties, Function2 onResult) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        view.setTag(placementId);

        TextView title = new TextView(context);
        title.setText("Premium: " + plan.getName());
        title.setGravity(Gravity.CENTER);
        view.addView(title);

        Button buy = new Button(context);
        buy.setText("Buy");
        buy.setOnClickListener(v -> onResult.invoke(Fenteno.purchase(), plan));
        view.addView(buy);

        Button restore = new Button(context);
        restore.setText("Restore");
        restore.setOnClickListener(v -> onResult.invoke(Fenteno.restore(), plan));
        view.addView(restore);

        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            if (properties.onClose != null) {
                properties.onClose.invoke();
            }
        });
        view.addView(close);
        return view;
    }
}
