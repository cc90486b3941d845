package app.analytics2;

import android.os.SystemClock;

/**
 * A timer wrapper for event elapsed time.
 *
 * The timer always uses the clock and assumes clock is always set.
 */
public final class ElapsedTimer {

    /**
     * Clock used to get elapsedRealtime.
     */
    public final l8.a_2 clock;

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
    public ElapsedTimer(final l8.a_2 clock, int mode) {
        this.mode = mode;

        switch (mode) {
            default:
                m8.a_2.o(clock);
                this.clock = clock;
                return;
            case 0:
                m8.a_2.o(clock);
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
                // The cast requires the clock to be an l8.b_2; any other type throws
                // ClassCastException here.
                l8.b_2 client =  (l8.b_2)clock;
                client.getClass();
                this.lastTimeMillis = SystemClock.elapsedRealtime();
                return;
            case 0:
                l8.b_2 client2 =  (l8.b_2)clock;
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

        l8.b_2 client =  (l8.b_2)clock;
        client.getClass();
        // Strict comparison: started at 1000, duration 500, returns false at 1500 and true from
        // 1501.
        return SystemClock.elapsedRealtime() - lastTimeMillis > durationMillis;
    }
}
