// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): one media source of the playlist: its uid, the periods created from it and its first window index.
package playlist;

import java.util.ArrayList;
import java.util.List;

public final class SourceHolder {
    public final Object uid;
    public final List periodIds = new ArrayList();
    public int windowOffset;

    public SourceHolder(Object uid) {
        this.uid = uid;
    }
}
