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

    /** joinToString(separator, prefix, postfix, transform); R8 kept the mask (limit and truncated at their defaults) */
    @SuppressWarnings("unchecked")
    public static String p0(Iterable iterable, String separator, String prefix, String postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** reversed */
    @SuppressWarnings("unchecked")
    public static java.util.List x0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.reversed(iterable);
    }

    /** toMutableList */
    public static java.util.ArrayList D0(java.util.Collection collection) {
        return (java.util.ArrayList) CollectionsKt.toMutableList(collection);
    }
}
