// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): the kind of media a load or format event is about.
package source;

public final class MediaData {
    public final int dataType;
    public final int trackType;

    public MediaData(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
