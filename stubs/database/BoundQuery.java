// Stand-in for Room (room-runtime, not served): a SQL query with its bound arguments (RoomSQLiteQuery); indexes start at 1.
package database;

import android.database.sqlite.SQLiteProgram;

public final class BoundQuery {
    public final String sql;
    private final Object[] args;

    private BoundQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static BoundQuery acquire(int argCount, String sql) {
        return new BoundQuery(argCount, sql);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** Binds the arguments to a compiled statement. */
    public void bindTo(SQLiteProgram program) {
        // Only text and NULL are ever bound here, whereas Room's query also binds long, double and
        // blob arguments with their own types.
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, (String) args[i]);
            }
        }
    }

    /** Room returns the query to a pool; here the arguments are cleared. */
    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
