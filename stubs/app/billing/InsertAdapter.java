// Stand-in for Room (room-runtime, not served): the insertion adapter a DAO keeps for its entity (EntityInsertionAdapter).
package app.billing;

import database.Database;

/**
 * Holds only its constructor arguments; unlike Room's EntityInsertionAdapter, it has no insert
 * methods.
 */
public final class InsertAdapter {
    /** The DAO the adapter belongs to. */
    public final Object owner;
    public final Database database;
    public final int kind;

    public InsertAdapter(Object owner, Database database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
