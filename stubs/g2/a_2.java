package g2;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for androidx.sqlite's SQLiteConnection (minified g2.a_2). Room under minified names works on the
 * framework's android.database.sqlite itself (GUIDE section 4 rule 3): the real Room would hand its own connection
 * into the code's query lambdas, which cast it to this type. Members as called.
 */
public final class a_2 implements database.DatabaseConnection {
    public final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** prepare */
    @Override
    public c_2 H(String sql) {
        return new c_2(db, sql);
    }
}
