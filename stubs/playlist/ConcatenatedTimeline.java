// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): the concatenated timeline; STATIC_MARKER is read only to load the class.
package playlist;

public abstract class ConcatenatedTimeline {
    public static int STATIC_MARKER = 0;
}
