/* Stand-in: Kotlin's collection helpers under a renamed holder, calling the real ones (lastOrNull, plus, drop(1)). */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Converters {
    private Converters() {
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull((List<?>) list);
    }

    public static List plus(List first, List second) {
        return CollectionsKt.plus((java.util.Collection<Object>) first, (Iterable<Object>) second);
    }

    public static List dropFirst(List list) {
        return CollectionsKt.drop((Iterable<?>) list, 1);
    }
}
