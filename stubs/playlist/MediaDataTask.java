// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): an upstream-discarded (0) or format-changed (1) event posted for a resolved period.
package playlist;

import android.util.Log;
import android.util.Pair;

import source.MediaData;

public final class MediaDataTask implements Runnable {
    public final Object owner;
    public final Pair period;
    public final MediaData mediaData;
    public final int kind;

    public MediaDataTask(Object owner, Pair period, MediaData mediaData, int kind) {
        this.owner = owner;
        this.period = period;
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
        return "MediaDataTask(" + period + ", " + mediaData + ", " + kind + ")";
    }
}
