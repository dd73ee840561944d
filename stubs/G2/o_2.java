package G2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (the __CollectionsKt part) under the minified name G2.o_2, calling the real one. One member per block. */
public final class o_2 {
    /** arrayListOf */
    public static ArrayList X(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** lastIndex */
    public static int Y(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg) */
    public static List Z(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
