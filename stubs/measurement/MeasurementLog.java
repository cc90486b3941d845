// Stand-in for Firebase measurement's log (not served).
package measurement;

import android.util.Log;

public final class MeasurementLog {
    public final LogLevel error = new LogLevel(Log.ERROR);
    public final LogLevel warning = new LogLevel(Log.WARN);
    public final LogLevel notice = new LogLevel(Log.WARN);
    public final LogLevel info = new LogLevel(Log.INFO);
    public final LogLevel debug = new LogLevel(Log.DEBUG);
    public final LogLevel verbose = new LogLevel(Log.VERBOSE);
}
