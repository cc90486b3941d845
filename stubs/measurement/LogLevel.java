// Stand-in for one level of Firebase measurement's log (not served): writes under the FA tag.
package measurement;

import android.util.Log;

public final class LogLevel {
    public final int priority;

    public LogLevel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        if (Log.isLoggable("FA", priority)) {
            Log.println(priority, "FA", message);
        }
    }

    public void logValue(Object value, String message) {
        log(message + ": " + value);
    }

    public void logValues(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }
}
