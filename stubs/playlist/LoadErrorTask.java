// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): a load error posted for a resolved period.
package playlist;

import android.util.Pair;
import source.LoadInfo;
import source.MediaData;

public final class LoadErrorTask extends PeriodEventTask {
    public LoadErrorTask(Object owner, Pair period, LoadInfo loadInfo, MediaData mediaData, java.io.IOException error, boolean wasCanceled, int kind) {
        super(owner, period, kind, loadInfo, mediaData, error, wasCanceled);
    }
}
