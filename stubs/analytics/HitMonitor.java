// Stand-in for the Google Analytics v4 SDK's hit monitor (not served): counts and logs discarded hits.
package analytics;

import app.analytics2.ComponentBase;
import app.analytics2.ComponentContext;

public class HitMonitor extends ComponentBase {
    public int discardedHits;

    public HitMonitor(ComponentContext componentContext) {
        super(componentContext);
    }

    public void discardHit(Hit hit, String reason) {
        discardedHits++;
        warnValue(hit, "Discarding hit. " + reason);
    }
}
