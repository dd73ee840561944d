/* Stand-in: androidx.sqlite's SQLiteConnection under a renamed name; g2.a_2 (its minified name) implements it and carries the members. */
package database;

public interface DatabaseConnection {
    /** prepare */
    g2.c_2 H(String sql);
}
