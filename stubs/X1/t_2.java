package X1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import g2.a_2;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import roomdb.TableTracker;
import schema.SchemaDelegate;

/**
 * Stand-in for Room's RoomDatabase (minified X1.t_2; roomdb.Dispatcher is its other name). Room under minified and
 * renamed names works on the framework's android.database.sqlite itself (GUIDE section 4 rule 3): the real Room hands
 * its own connection into the code's query lambdas, which cast it to g2.a_2. The generated _Impl supplies the schema.
 */
public abstract class t_2 {
    private SQLiteOpenHelper helper;
    private g_2 invalidationTracker;
    /** how deep perform calls are nested on the thread that holds this database */
    private int depth;

    /** Room.databaseBuilder(context, type, name).build(): the generated type_Impl over the named database file. */
    @SuppressWarnings("unchecked")
    public static <T extends t_2> T databaseBuilder(Context context, Class<T> type, String name) {
        try {
            T database = (T) Class.forName(type.getName() + "_Impl").getDeclaredConstructor().newInstance();
            SchemaDelegate schema = database.createSchemaDelegate();
            ((t_2) database).helper = new SQLiteOpenHelper(context, name, null, schema.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    schema.createAllTables(new a_2(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                            + " was required but not found.");
                }
            };
            return database;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type.getName() + "_Impl", e);
        }
    }

    /** getInvalidationTracker() */
    public final synchronized g_2 d() {
        if (invalidationTracker == null) invalidationTracker = new g_2(createTableTracker());
        return invalidationTracker;
    }

    /**
     * Runs block on the database's connection, inside a transaction when asked; a write tells the invalidation tracker,
     * once, when the outermost of nested calls ends.
     */
    public final synchronized <R> R perform(boolean inTransaction, Function1<? super a_2, ? extends R> block) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (depth > 0) return performOn(db, inTransaction, block);
        long changes = android.database.DatabaseUtils.longForQuery(db, "SELECT total_changes()", null);
        depth++;
        try {
            return performOn(db, inTransaction, block);
        } finally {
            depth--;
            if (android.database.DatabaseUtils.longForQuery(db, "SELECT total_changes()", null) != changes) {
                d().b.invalidated.tryEmit(Set.of(createTableTracker().tableNames));
            }
        }
    }

    private <R> R performOn(SQLiteDatabase db, boolean inTransaction, Function1<? super a_2, ? extends R> block) {
        if (!inTransaction) return block.invoke(new a_2(db));
        db.beginTransaction();
        try {
            R result = block.invoke(new a_2(db));
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public void close() {
        helper.close();
    }

    public abstract List createMigrations(LinkedHashMap linkedHashMap);

    public abstract TableTracker createTableTracker();

    public abstract SchemaDelegate createSchemaDelegate();

    public abstract Set migrationSpecClasses();

    public abstract LinkedHashMap typeConverterClasses();
}
