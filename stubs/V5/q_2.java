package V5;

import g2.a_2;
import g2.c_2;
import java.util.ArrayList;

/**
 * Stand-in for Room's EntityDeleteOrUpdateAdapter (minified V5.q_2, merged with SQLiteStatementUtil's
 * getColumnIndexOrThrow), on the framework's SQLite (see X1.t_2): B() gives the statement, y() binds one entity.
 */
public abstract class q_2 {
    public abstract String B();

    public abstract void y(c_2 statement, Object entity);

    /** handle: runs the statement for one entity and returns the rows changed. */
    public final int handle(a_2 connection, Object entity) {
        if (entity == null) return 0;
        c_2 statement = connection.H(B());
        try {
            y(statement, entity);
            statement.E();
        } finally {
            statement.close();
        }
        return h_2.I(connection);
    }

    /** getColumnIndexOrThrow: the column by its name or its backtick-quoted name. */
    public static int J(c_2 statement, String name) {
        ArrayList<String> columns = new ArrayList<>();
        for (int i = 0; i < statement.getColumnCount(); i++) columns.add(statement.getColumnName(i));
        int index = columns.indexOf(name);
        if (index < 0) index = columns.indexOf("`" + name + "`");
        if (index >= 0) return index;
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + columns);
    }
}
