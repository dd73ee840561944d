/* Stand-in: Kotlin's collection helpers (lastOrNull, plus, drop(1)) under a renamed holder, handing on to the real kotlin-stdlib. */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Converters {
    private Converters() {
    }

    public static Object lastOrNull(List<?> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List<Object> plus(List<?> list, List<?> other) {
        return CollectionsKt.plus((java.util.Collection<Object>) list, (Iterable<Object>) other);
    }

    public static List<Object> dropFirst(List<?> list) {
        return CollectionsKt.drop((Iterable<Object>) list, 1);
    }
}
