package g2;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

/**
 * Stand-in for androidx.sqlite's SQLiteStatement (minified g2.c_2), on the framework's android.database.sqlite (see
 * g2.a_2). A query runs on its first read, with its bound values; any other statement runs on step.
 */
public final class c_2 implements AutoCloseable {
    private final SQLiteDatabase db;
    private final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    c_2(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        while (args.size() < index) args.add(null);
        args.set(index - 1, value);
    }

    /** bindBlob */
    public void d(byte[] value, int index) {
        bind(index, value);
    }

    /** bindText */
    public void w(int index, String value) {
        bind(index, value);
    }

    /** bindLong */
    public void a(int index, long value) {
        bind(index, value);
    }

    private Cursor cursor() {
        if (cursor == null) {
            // Opened once with the values bound so far, so later binds go unused until reset,
            // whereas SQLite rejects binding a statement that was stepped and not reset.
            cursor = db.rawQueryWithFactory((database, driver, table, query) -> {
                for (int i = 0; i < args.size(); i++) {
                    Object value = args.get(i);
                    if (value instanceof byte[]) query.bindBlob(i + 1, (byte[]) value);
                    else if (value instanceof Long) query.bindLong(i + 1, (Long) value);
                    else if (value instanceof String) query.bindString(i + 1, (String) value);
                    else query.bindNull(i + 1);
                }
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    /** step: the next row of a query, or runs any other statement and returns false */
    public boolean E() {
        int type = DatabaseUtils.getSqlStatementType(sql);
        if (type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA) return cursor().moveToNext();
        db.execSQL(sql, args.toArray());
        return false;
    }

    /** getText */
    public String g(int index) {
        return cursor().getString(index);
    }

    public byte[] getBlob(int index) {
        return cursor().getBlob(index);
    }

    public long getLong(int index) {
        return cursor().getLong(index);
    }

    public int getColumnCount() {
        return cursor().getColumnCount();
    }

    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    public void reset() {
        if (cursor != null) cursor.close();
        cursor = null;
    }

    @Override
    public void close() {
        reset();
    }
}
