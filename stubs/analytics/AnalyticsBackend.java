// Stand-in for the Google Analytics v4 SDK's backend (not served): holds the hit delivery service. One class for the "AnalyticsHost" and "AnalyticsBackend" names.
package analytics;

import app.analytics2.ComponentBase;
import app.analytics2.ComponentContext;

public class AnalyticsBackend extends ComponentBase {
    public Object service;

    public AnalyticsBackend(ComponentContext componentContext) {
        super(componentContext);
    }
}
