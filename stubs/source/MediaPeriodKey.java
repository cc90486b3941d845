// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): a media period id: the period uid and its window sequence number.
package source;

public final class MediaPeriodKey {
    public final Object periodUid;
    public final long sequence;

    public MediaPeriodKey(Object periodUid, long sequence) {
        this.periodUid = periodUid;
        this.sequence = sequence;
    }

    public MediaPeriodKey copyWithUid(Object newPeriodUid) {
        return new MediaPeriodKey(newPeriodUid, sequence);
    }
}
