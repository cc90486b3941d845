// Stand-in for Room (room-runtime, not served): the open database (RoomDatabase) and its main-thread check.
package database;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

public class Database {
    public final SQLiteDatabase sqlite;
    public final boolean allowMainThreadQueries;

    public Database(SQLiteDatabase sqlite, boolean allowMainThreadQueries) {
        this.sqlite = sqlite;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    /** Throws when a query runs on the main thread and main-thread queries are not allowed. */
    public void checkThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }
}
