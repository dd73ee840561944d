/* Stand-in: androidx.sqlite's SQLiteDriver under a renamed name: opens a connection to a database file. */
package database;

public interface DatabaseFactory {
    DatabaseConnection openDatabase(String fileName);
}
