// Stand-in for Google's User Messaging Platform (UMP, not served): removes the keys the SDK wrote into
// the app's default preferences.
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

public final class PrefsUtils {
    public static void removeAll(Context storage, Set<String> keys) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(storage).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
