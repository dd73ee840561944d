package schema;

import g2.a_2;

/**
 * Stand-in for Room's RoomOpenDelegate under a renamed name (Room works on the framework's SQLite itself, see X1.t_2):
 * the schema version and the statements that create it.
 */
public abstract class SchemaDelegate {
    public final int version;

    protected SchemaDelegate(int version) {
        this.version = version;
    }

    public abstract void createAllTables(a_2 connection);
}
