// Stand-in for androidx.work's Logger (androidx.work not served): tagged log lines through android.util.Log.
package logging;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    /** Prefixes the tag with "WM-" and keeps it within Log's 23-character tag limit. */
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() <= 23 ? prefixed : prefixed.substring(0, 23);
    }

    public void log(String tag, String message) {
        // Always logs at debug level, while androidx.work's logger drops lines below its set
        // level.
        Log.d(tag, message);
    }

    public void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
