// Stand-in for the paywall SDK's logger (SDK not served): writes its messages to android.util.Log under the tag "Fenteno".
package io.fenteno.ext;

import android.util.Log;

public final class PLYLogger {
    private static final String TAG = "Fenteno";

    private PLYLogger() {
    }

    public static void log(String message, Throwable error, LogLevel level) {
        switch (level) {
            case DEBUG:
                Log.d(TAG, message, error);
                break;
            case INFO:
                Log.i(TAG, message, error);
                break;
            default:
                Log.e(TAG, message, error);
                break;
        }
    }

    public static void e(String message, Throwable error) {
        log(message, error, LogLevel.ERROR);
    }

    /** The SDK's own diagnostics: logged like the others. */
    public static void internalLog(String message, Throwable error, LogLevel level) {
        log(message, error, level);
    }
}
