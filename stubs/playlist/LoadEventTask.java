// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): a load event (started 0, completed 1, canceled 2) posted for a resolved period.
package playlist;

import android.util.Log;
import android.util.Pair;

import source.LoadInfo;
import source.MediaData;

public final class LoadEventTask implements Runnable {
    public final Object owner;
    public final Pair period;
    public final LoadInfo loadInfo;
    public final MediaData mediaData;
    public final int kind;

    public LoadEventTask(Object owner, Pair period, LoadInfo loadInfo, MediaData mediaData, int kind) {
        this.owner = owner;
        this.period = period;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
        this.kind = kind;
    }

    /** The player's analytics listener is not part of this stand-in, so the event is only logged. */
    @Override
    public void run() {
        Log.v("MediaSourceList", toString());
    }

    @Override
    public String toString() {
        return "LoadEventTask(" + period + ", " + loadInfo + ", " + mediaData + ", " + kind + ")";
    }
}
