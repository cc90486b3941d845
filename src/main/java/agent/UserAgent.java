/*
 * Builds a User-Agent string from the package name, its installed version name, the Android
 * release and the device model.
 */
package agent;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The User-Agent the app sends to its backends: "<package>/<versionName> (Android <release>; <model>)",
 * e.g. "com.example.app/1.2 (Android 14; Pixel 7)".
 */
public final class UserAgent {
    private UserAgent() {
    }

    public static String create(Context context) {
        String packageName = context.getPackageName();
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the lookup fails, the version stays null and string concatenation writes the
            // text "null" after the slash, e.g. "com.example.app/null (Android 14; Pixel 7)".
            versionName = null;
        }
        return packageName + "/" + versionName + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
