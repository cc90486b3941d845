// Stand-in for Google's User Messaging Platform (UMP, not served): its consent store, under the
// names OptionAction reaches: the keys written into the app's default preferences (writtenKeys, in
// storage) and the SDK's own preferences.
package tasks;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

public final class ConsentStore {
    public final HashSet<String> writtenKeys = new HashSet<>();
    public final Context storage;
    public final SharedPreferences preferences;

    ConsentStore(Context context) {
        this.storage = context;
        this.preferences = context.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }
}
