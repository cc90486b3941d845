// Stand-in for Firebase measurement's upload database component (not served): the trigger_uris table in an in-memory database.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public class EventService {
    public final CodeHolder holder;
    public boolean initialized;
    public long lastResetMillis;
    private SQLiteDatabase database;

    public EventService(CodeHolder holder) {
        this.holder = holder;
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL,"
                + " timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
        holder.initializedComponents++;
        initialized = true;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorkerThread() {
        holder.getScheduler().checkOnWorkerThread();
    }

    public MeasurementLog getLog() {
        return holder.getLog();
    }

    public void resetStaleState() {
        lastResetMillis = System.currentTimeMillis();
    }

    public boolean hasDatabase() {
        return database != null;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
