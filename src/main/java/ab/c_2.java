package ab;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SharedPreferences file behind the app's settings store (SharedHelper's getField/setField),
 * always opened on the application context.
 */
public final class c_2 {
    public final SharedPreferences preferences;

    public c_2(Context context, int mode) {
        this.preferences = context.getApplicationContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }
}
