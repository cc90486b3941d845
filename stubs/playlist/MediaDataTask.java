// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): an upstream-discarded (0) or format-changed (1) event posted for a resolved period.
package playlist;

import android.util.Pair;
import source.MediaData;

public final class MediaDataTask extends PeriodEventTask {
    public MediaDataTask(Object owner, Pair period, MediaData mediaData, int kind) {
        super(owner, period, kind, mediaData);
    }
}
