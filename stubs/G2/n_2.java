package G2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (the ___CollectionsKt part) under the minified name G2.n_2, calling the real one. One member per block. */
public final class n_2 {
    /** lastOrNull */
    public static Object r0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** firstOrNull */
    public static Object y0(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** toList */
    public static List C0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
