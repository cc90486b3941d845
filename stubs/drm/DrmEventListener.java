// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): the listener of DRM session events.
package drm;

import source.MediaPeriodKey;

public interface DrmEventListener {
    void onDrmKeysLoaded(int windowIndex, MediaPeriodKey periodKey);

    void onDrmKeysRestored(int windowIndex, MediaPeriodKey periodKey);

    void onDrmKeysRemoved(int windowIndex, MediaPeriodKey periodKey);

    void onDrmSessionReleased(int windowIndex, MediaPeriodKey periodKey);

    void onDrmSessionAcquired(int windowIndex, MediaPeriodKey periodKey, int state);

    void onDrmSessionManagerError(int windowIndex, MediaPeriodKey periodKey, Exception error);
}
