// Stand-in for the Google Analytics v4 SDK's component context (not served): what every GA component is built from.
package app.analytics2;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import analytics.AnalyticsBackend;
import analytics.AnalyticsSettings;

public final class ComponentContext {
    public final Context context;
    public final Clock clock;
    public final AnalyticsSettings config = new AnalyticsSettings();
    public AnalyticsBackend backend;

    public ComponentContext(Context context, Clock clock) {
        this.context = context;
        this.clock = clock;
    }
}
