// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): a DRM event (keys loaded 0, restored 1, removed 2, session released 3) posted for a resolved period.
package playlist;

import android.util.Pair;

public final class SimpleEventTask extends PeriodEventTask {
    public SimpleEventTask(Object owner, Pair period, int kind) {
        super(owner, period, kind);
    }
}
