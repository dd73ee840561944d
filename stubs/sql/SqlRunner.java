/* Stand-in: androidx.sqlite's execSQL helper under a renamed holder: prepares the statement and steps it once. */
package sql;

import database.DatabaseConnection;

public final class SqlRunner {
    private SqlRunner() {
    }

    public static void execute(DatabaseConnection connection, String sql) {
        try (g2.c_2 statement = connection.H(sql)) {
            statement.E();
        }
    }
}
