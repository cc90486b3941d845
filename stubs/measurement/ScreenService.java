// Stand-in for Firebase measurement's on-device measurement service proxy (not served).
package measurement;

import android.os.RemoteException;

public interface ScreenService {
    void sendScreen(long timestamp, String screenName, String screenClass, String packageName) throws RemoteException;
}
