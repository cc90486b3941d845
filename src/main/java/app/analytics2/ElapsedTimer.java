package app.analytics2;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * A timer wrapper for event elapsed time.
 *
 * The timer always uses the clock and assumes clock is always set.
 */
public final class ElapsedTimer {

    /**
     * Clock used to get elapsedRealtime.
     */
    public final Clock clock;

    /**
     * The last time in milliseconds recorded.
     */
    public long lastTimeMillis;

    /**
     * Both modes behave the same.
     */
    public final int mode;

    /**
     * Both modes run identical steps, so the mode value changes nothing beyond being stored.
     */
    public ElapsedTimer(final Clock clock, int mode) {
        this.mode = mode;

        switch (mode) {
            default:
                Preconditions.checkNotNull(clock);
                this.clock = clock;
                return;
            case 0:
                Preconditions.checkNotNull(clock);
                this.clock = clock;
                return;
        }
    }

    /**
     * Clears previous time.
     */
    public final void reset() {
        switch (mode) {
            default:
                lastTimeMillis = 0;
                return;
            case 0:
                lastTimeMillis = 0;
                return;
        }
    }

    /**
     * Records the current elapsed realtime as the start.
     */
    public final void start() {
        switch (mode) {
            default:
                // The cast requires the clock to be a DefaultClock; any other type throws
                // ClassCastException here.
                DefaultClock client =  (DefaultClock)clock;
                client.getClass();
                this.lastTimeMillis = SystemClock.elapsedRealtime();
                return;
            case 0:
                DefaultClock client2 =  (DefaultClock)clock;
                client2.getClass();
                this.lastTimeMillis = SystemClock.elapsedRealtime();
                return;
        }
    }

    /**
     * Returns whether the specified duration has elapsed since start, or true if no start
     * time is recorded.
     */
    public final boolean hasElapsed(final long durationMillis) {
        // Zero marks "not started", so a fresh or reset timer reports any duration as elapsed.
        if (lastTimeMillis == 0) {
            return true;
        }

        DefaultClock client =  (DefaultClock)clock;
        client.getClass();
        // Strict comparison: started at 1000, duration 500, returns false at 1500 and true from
        // 1501.
        return SystemClock.elapsedRealtime() - lastTimeMillis > durationMillis;
    }
}
