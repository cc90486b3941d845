// Stand-in for the Google Analytics v4 SDK's local hit store (not served): the hits2 table in an in-memory database.
package analytics;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.List;

import app.analytics2.ComponentBase;
import app.analytics2.ComponentContext;

public class HitStore extends ComponentBase {
    public final HitMonitor monitor;
    private SQLiteDatabase database;

    public HitStore(ComponentContext componentContext, HitMonitor monitor) {
        super(componentContext);
        this.monitor = monitor;
    }

    public HitMonitor getMonitor() {
        return monitor;
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            // An in-memory database that is lost with the process, unlike the SDK's store, which
            // is a database file.
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE hits2 (hit_id INTEGER PRIMARY KEY AUTOINCREMENT, hit_time INTEGER NOT NULL,"
                    + " hit_url TEXT, hit_string TEXT NOT NULL, hit_app_id INTEGER)");
        }
        return database;
    }

    public long getHitCount() {
        return DatabaseUtils.queryNumEntries(getDatabase(), "hits2");
    }

    public void deleteHits(List hitIds) {
        if (!hitIds.isEmpty()) {
            getDatabase().delete("hits2", "hit_id IN (" + TextUtils.join(",", hitIds) + ")", null);
        }
    }
}
