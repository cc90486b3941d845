/*
 * Opens the private settings file named app_settings. Because it always uses the application
 * context, the preferences never hold on to a short-lived activity.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SharedPreferences file behind the app's settings store (SharedHelper's getField/setField),
 * always opened on the application context.
 */
public final class SettingsFile {
    public final SharedPreferences preferences;

    public SettingsFile(Context context, int mode) {
        this.preferences = context.getApplicationContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }
}
