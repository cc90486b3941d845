// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): the timestamp search of a binary search seeker.
package extractor;

import com.google.android.gms.internal.ads.TimestampSearchResult;

import java.io.IOException;

public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(InputSource input, long targetTimestamp) throws IOException;

    void onSeekFinished();
}
