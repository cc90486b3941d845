// Stand-in for Firebase measurement's upload tracker (not served), counted once when initialized; keeps the upload start time.
package measurement;

public final class ServiceTracker {
    public final CodeHolder holder;
    public final LongPref startTime;
    public boolean initialized;

    public ServiceTracker(CodeHolder holder) {
        this.holder = holder;
        this.startTime = new LongPref(holder.core.prefs, "upload_start_time");
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        holder.initializedComponents++;
        initialized = true;
    }
}
