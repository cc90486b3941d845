// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): a DRM session manager error posted for a resolved period.
package playlist;

import android.util.Pair;

public final class DrmSessionManagerErrorTask extends PeriodEventTask {
    public DrmSessionManagerErrorTask(Object owner, Pair period, Exception error, int kind) {
        super(owner, period, kind, error);
    }
}
