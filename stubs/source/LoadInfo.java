// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): what a media load fetched.
package source;

import android.net.Uri;

public final class LoadInfo {
    public final Uri uri;
    public final long bytesLoaded;

    public LoadInfo(Uri uri, long bytesLoaded) {
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
    }
}
