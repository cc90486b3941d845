// Stand-in for the Google Analytics v4 SDK base class of its services (not served).
package app.analytics2;

import app.analytics2.ComponentContext;
import base.ContextComponent;

public class AnalyticsBaseService extends ContextComponent {
    public AnalyticsBaseService(ComponentContext componentContext) {
        super(componentContext);
    }
}
