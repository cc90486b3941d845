/*
 * Collapses the banner area after a failed banner load.
 */
package app.compass.main;

import android.app.Activity;
import android.view.View;

import com.zaldeno.qibla_tracker.R;

/**
 * A banner that cannot load takes its area away: the container, its loading text and the area
 * around them are hidden.
 */
public final class AdFailureHandler {
    public final Activity activity;

    public AdFailureHandler(Activity activity) {
        this.activity = activity;
    }

    public final void onAdFailed() {
        // The activity's current layout must hold the container and the loading text, because
        // findViewById returns null when a view is absent. The container's parent is hidden as
        // well, so the whole banner row gives up its space.
        View container = activity.findViewById(R.id.admob_banner_container);
        container.setVisibility(View.GONE);
        ((View) container.getParent()).setVisibility(View.GONE);
        activity.findViewById(R.id.txt_loading_advertisement).setVisibility(View.GONE);
    }
}
