// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): a DRM session-acquired event with its state, posted for a resolved period.
package util;

import android.util.Log;
import android.util.Pair;

public final class IndexedEventTask implements Runnable {
    public final Object owner;
    public final Pair period;
    public final int state;
    public final int kind;

    public IndexedEventTask(Object owner, Pair period, int state, int kind) {
        this.owner = owner;
        this.period = period;
        this.state = state;
        this.kind = kind;
    }

    /** The player's analytics listener is not part of this stand-in, so the event is only logged. */
    @Override
    public void run() {
        Log.v("MediaSourceList", toString());
    }

    @Override
    public String toString() {
        return "IndexedEventTask(" + period + ", " + state + ", " + kind + ")";
    }
}
