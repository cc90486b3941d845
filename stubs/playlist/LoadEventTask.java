// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): a load event (started 0, completed 1, canceled 2) posted for a resolved period.
package playlist;

import android.util.Pair;
import source.LoadInfo;
import source.MediaData;

public final class LoadEventTask extends PeriodEventTask {
    public LoadEventTask(Object owner, Pair period, LoadInfo loadInfo, MediaData mediaData, int kind) {
        super(owner, period, kind, loadInfo, mediaData);
    }
}
