// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): an event the media-source list posts for a resolved period. The player's analytics listener is not part of this stand-in, so running the event only logs it.
package playlist;

import android.util.Log;
import android.util.Pair;

public abstract class PeriodEventTask implements Runnable {
    public final Object owner;
    public final Pair period;
    public final int kind;
    private final Object[] details;

    protected PeriodEventTask(Object owner, Pair period, int kind, Object... details) {
        this.owner = owner;
        this.period = period;
        this.kind = kind;
        this.details = details;
    }

    @Override
    public void run() {
        Log.v("MediaSourceList", toString());
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getClass().getSimpleName()).append('(').append(period);
        for (Object detail : details) text.append(", ").append(detail);
        return text.append(", ").append(kind).append(')').toString();
    }
}
