// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): the listener of media source load events.
package source;

import java.io.IOException;

public interface MediaEventListener {
    void onLoadStarted(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaData mediaData);

    void onLoadCompleted(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaData mediaData);

    void onLoadCanceled(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaData mediaData);

    void onLoadError(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaData mediaData, IOException error, boolean wasCanceled);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodKey periodKey, MediaData mediaData);

    void onDownstreamFormatChanged(int windowIndex, MediaPeriodKey periodKey, MediaData mediaData);
}
