// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): the adjuster that turns 90 kHz stream timestamps into microseconds on the playback timeline.
package util;

public final class TimestampMapper {
    public final long offsetUs;

    public TimestampMapper(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    /**
     * Skips the real adjuster's 33-bit wraparound handling.
     */
    public long adjustTimestamp(long timestamp90kHz) {
        return timestamp90kHz * 1000000L / 90000L + offsetUs;
    }
}
