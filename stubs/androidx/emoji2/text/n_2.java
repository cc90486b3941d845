// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): a DRM session manager error posted for a resolved period (obfuscated name kept; not part of emoji2).
package androidx.emoji2.text;

import android.util.Log;
import android.util.Pair;

public final class n_2 implements Runnable {
    public final Object owner;
    public final Pair period;
    public final Exception error;
    public final int kind;

    public n_2(Object owner, Pair period, Exception error, int kind) {
        this.owner = owner;
        this.period = period;
        this.error = error;
        this.kind = kind;
    }

    /** The player's analytics listener is not part of this stand-in, so the event is only logged. */
    @Override
    public void run() {
        Log.v("MediaSourceList", toString());
    }

    @Override
    public String toString() {
        return "n_2(" + period + ", " + error + ", " + kind + ")";
    }
}
