// Stand-in for Firebase measurement's utility component (not served): debug-app, permission, receiver and app-id checks, and binder results.
package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.BundleReceiver;

public class EventLogger extends MeasurementComponent {
    public EventLogger(AppMeasurementCore core) {
        super(core);
    }

    public boolean isDebugApp(String appId, String debugPackage) {
        return !TextUtils.isEmpty(debugPackage) && debugPackage.equals(appId);
    }

    public boolean supportsTriggerUris() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            ActivityInfo info = packageManager.getReceiverInfo(new ComponentName(context,
                    "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True when a stored id exists and differs from the current one: the GMP app ids when either
     * is set, otherwise the AdMob app ids.
     */
    public static boolean appIdsChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId) || !TextUtils.isEmpty(storedGmpAppId)) {
            return !TextUtils.isEmpty(storedGmpAppId) && !TextUtils.equals(gmpAppId, storedGmpAppId);
        }
        return !TextUtils.isEmpty(storedAdmobAppId) && !TextUtils.equals(admobAppId, storedAdmobAppId);
    }

    public boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void sendLongResult(BundleReceiver receiver, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.send(bundle);
        } catch (RemoteException e) {
            getLog().warning.logValue(e, "Error returning long value to wrapper");
        }
    }
}
