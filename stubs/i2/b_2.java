/* Stand-in: androidx.sqlite's FrameworkSQLiteDatabase under its minified name: d is the framework database it wraps. */
package i2;

public final class b_2 {
    public final android.database.sqlite.SQLiteDatabase d;

    public b_2(android.database.sqlite.SQLiteDatabase database) {
        this.d = database;
    }
}
