/*
 * Builds a NetworkStatus snapshot of the active network from a ConnectivityManager: connected,
 * validated, metered and not roaming. Connection and roaming come from the active NetworkInfo,
 * validation from the active network's capabilities, and metering from the manager.
 */
package constraints;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import kotlin.jvm.internal.Intrinsics;

import logging.WorkLogger;

import network.ActiveNetworkCompat;
import network.NetworkCapabilitiesCompat;

import status.NetworkStatus;

public abstract class NetworkStates {

  public static final String TAG;

  static {
    String tag = WorkLogger.tagWithPrefix("NetworkStateTracker");
    Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"NetworkStateTracker\")");
    TAG = tag;
  }

  public static final NetworkStatus getActiveNetworkState(ConnectivityManager manager) {
    Intrinsics.checkNotNullParameter(manager, "<this>");
    NetworkInfo info = manager.getActiveNetworkInfo();
    // No active network info counts as disconnected.
    boolean isConnected = info != null && info.isConnected();
    boolean isValidated;
    try {
      NetworkCapabilities capabilities = NetworkCapabilitiesCompat.getNetworkCapabilities(manager, ActiveNetworkCompat.getActiveNetwork(manager));
      // 16 is the "validated" network capability
      isValidated = capabilities != null && NetworkCapabilitiesCompat.hasCapability(capabilities, 16);
    } catch (SecurityException ex) {
      // A SecurityException while reading capabilities is logged and treated as not validated, so
      // the snapshot is still returned.
      WorkLogger.get().logError(TAG, "Unable to validate active network", ex);
      isValidated = false;
    }

    boolean isMeteredBoolean = manager.isActiveNetworkMetered();
    // With no active network info, isNotRoaming is false rather than true.
    boolean isNotRoaming = info != null && !info.isRoaming();
    return new NetworkStatus(isConnected, isValidated, isMeteredBoolean, isNotRoaming);
  }
}
