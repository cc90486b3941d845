// Stand-in for androidx.work's NetworkApi21 (androidx.work not served): capability look-ups of a network.
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCapabilitiesCompat {
    private NetworkCapabilitiesCompat() {
    }

    public static NetworkCapabilities getNetworkCapabilities(ConnectivityManager manager, Network network) {
        return manager.getNetworkCapabilities(network);
    }

    public static boolean hasCapability(NetworkCapabilities capabilities, int capability) {
        return capabilities.hasCapability(capability);
    }
}
