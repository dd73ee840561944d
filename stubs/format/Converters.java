/* Stand-in: Kotlin's joinTo under a renamed holder, handing on to the real one (the int is R8's defaults mask: separator "\n" given, the rest default). */
package format;

import java.util.List;

public final class Converters {
    private Converters() {
    }

    public static StringBuilder joinTo(List list, StringBuilder buffer, CommandFormatter transform, int mask) {
        return kotlin.collections.CollectionsKt.joinTo(list, buffer, "\n", "", "", -1, "...", transform);
    }
}
