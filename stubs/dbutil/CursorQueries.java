// Stand-in for Room (room-runtime, not served): running a bound query (DBUtil.query).
package dbutil;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import database.BoundQuery;
import database.Database;

public final class CursorQueries {
    private CursorQueries() {
    }

    public static Cursor run(Database database, BoundQuery query) {
        // No main-thread check runs here, unlike Room's query, which asserts that first.
        return database.sqlite.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }
}
