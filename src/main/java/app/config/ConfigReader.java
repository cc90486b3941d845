/*
 * Looks up manifest meta-data for the app's own package. Every failure becomes null, so callers
 * supply their own default, as RegistrationCoroutine does for the backend URL.
 */
package app.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the app's settings from the {@code <meta-data>} entries of its manifest's application
 * element (the paywall SDK key, the backend base URL, ...).
 */
public final class ConfigReader {
    private ConfigReader() {
    }

    /** The string value of the named meta-data entry, or null when the manifest has none. */
    public static String getString(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return null;
            }
            // The value is read untyped and then turned into text, so a number or boolean entry
            // comes back as a string; e.g. an integer 5 gives "5".
            Object value = metaData.get(name);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
