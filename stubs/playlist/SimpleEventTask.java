// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): a DRM event (keys loaded 0, restored 1, removed 2, session released 3) posted for a resolved period.
package playlist;

import android.util.Log;
import android.util.Pair;

public final class SimpleEventTask implements Runnable {
    public final Object owner;
    public final Pair period;
    public final int kind;

    public SimpleEventTask(Object owner, Pair period, int kind) {
        this.owner = owner;
        this.period = period;
        this.kind = kind;
    }

    /** The player's analytics listener is not part of this stand-in, so the event is only logged. */
    @Override
    public void run() {
        Log.v("MediaSourceList", toString());
    }

    @Override
    public String toString() {
        return "SimpleEventTask(" + period + ", " + kind + ")";
    }
}
