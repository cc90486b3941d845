// Stand-in for the Google Mobile Ads SDK (not served): the ad view an overlay belongs to, which knows its activity.
package overlay;

import android.app.Activity;

public interface OverlayHost {
    Activity g();
}
