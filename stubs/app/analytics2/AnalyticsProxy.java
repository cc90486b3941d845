// Stand-in for the Google Analytics v4 SDK's proxy of the on-device IAnalyticsService (not served).
package app.analytics2;

import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public interface AnalyticsProxy {
    void sendHits(Map params, long hitTimeMillis, String path, List commands) throws RemoteException;
}
