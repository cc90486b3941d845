// Stand-in for Firebase Crashlytics (not served): the receiver of analytics events forwarded to Crashlytics.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(String name, Bundle params);
}
