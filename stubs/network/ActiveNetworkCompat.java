// Stand-in for androidx.work's NetworkApi23 (androidx.work not served): the active network of a ConnectivityManager.
package network;

import android.net.ConnectivityManager;
import android.net.Network;

public final class ActiveNetworkCompat {
    private ActiveNetworkCompat() {
    }

    public static Network getActiveNetwork(ConnectivityManager manager) {
        return manager.getActiveNetwork();
    }
}
