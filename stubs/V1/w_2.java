package V1;

import g2.a_2;
import g2.c_2;

/**
 * Stand-in for Room's EntityInsertAdapter (minified V1.w_2), on the framework's SQLite (see X1.t_2): z() gives the
 * statement, x() binds one entity.
 */
public abstract class w_2 {
    public abstract String z();

    public abstract void x(c_2 statement, Object entity);

    public final void insert(a_2 connection, Object entity) {
        if (entity == null) return;
        c_2 statement = connection.H(z());
        try {
            x(statement, entity);
            statement.E();
        } finally {
            statement.close();
        }
    }

    /* Room's DBUtil.performBlocking (R8-merged static): runs the block on the database's connection. */
    public static Object J(G5.b_2 block, X1.t_2 db, boolean isReadOnly, boolean inTransaction) {
        return db.perform(inTransaction, block);
    }
}
