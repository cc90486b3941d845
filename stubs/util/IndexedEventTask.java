// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): a DRM session-acquired event with its state, posted for a resolved period.
package util;

import android.util.Pair;
import playlist.PeriodEventTask;

public final class IndexedEventTask extends PeriodEventTask {
    public IndexedEventTask(Object owner, Pair period, int state, int kind) {
        super(owner, period, kind, state);
    }
}
