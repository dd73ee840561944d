package roomdb;

import X1.t_2;
import java.util.Map;

/**
 * Stand-in for Room's InvalidationTracker under a renamed name (Room works on the framework's SQLite itself, see
 * X1.t_2): the database and the tables it tracks.
 */
public class TableTracker {
    public final t_2 database;
    public final String[] tableNames;

    public TableTracker(t_2 database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
