package V1;

import g2.a_2;
import g2.c_2;

/**
 * Stand-in for Room's EntityInsertAdapter (minified V1.w_2), on the framework's SQLite (see X1.t_2): z() gives the
 * statement, x() binds one entity. R8 merged navigation-compose's NavHost into it as the static h (part of the one
 * Compose stand-in: U1.z_2.host composes it).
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
    public static Object J(app.coroutine.RoomQueryBlock block, X1.t_2 db, boolean isReadOnly, boolean inTransaction) {
        return db.perform(inTransaction, block);
    }

    /** NavHost(navController, startDestination "mainPage", transitions, builder): the one caller's graph starts at "mainPage". */
    public static void h(U1.z_2 navController, Object modifier, Object alignment, kotlin.jvm.functions.Function1 enter, kotlin.jvm.functions.Function1 exit, kotlin.jvm.functions.Function1 popEnter,
            kotlin.jvm.functions.Function1 popExit, kotlin.jvm.functions.Function1 builder, U.r_2 composer, int changed) {
        composer.X(-1230217939);
        navController.host("mainPage", builder, composer);
        composer.r();
    }

    /** Compose geometry's toStringAsFixed(1) (R8-merged static): the value rounded to one decimal. */
    public static String T(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return Float.isNaN(value) ? "NaN" : value < 0 ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10;
        int whole = (int) shifted;
        return String.valueOf((shifted - whole >= 0.5F ? whole + 1 : whole) / 10F);
    }

    /**
     * The app's settings row (R8-merged static): title, click, modifier, subtitle, enabled, icon, the switch's state
     * (null: no switch) and its change. Nothing is drawn, so nothing clicks.
     */
    public static void l(String title, kotlin.jvm.functions.Function0 onClick, Object modifier, String subtitle, boolean enabled, Object icon, Boolean checked,
            kotlin.jvm.functions.Function1 onCheckedChange, U.r_2 composer, int changed, int defaults) {
        composer.X(-1474437207);
        composer.r();
    }

    /** IntSize.toSize: the packed ints as packed floats */
    public static long S(long size) {
        return ((long) Float.floatToRawIntBits((int) (size >> 32)) << 32) | (Float.floatToRawIntBits((int) size) & 0xFFFFFFFFL);
    }
}
