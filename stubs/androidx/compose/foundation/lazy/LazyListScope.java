/* Stand-in: Compose foundation's LazyListScope (part of the one Compose stand-in): it collects the list's items, which LazyColumn then composes in order (nothing is laid out, so all of them). */
package androidx.compose.foundation.lazy;

public final class LazyListScope {
    public final java.util.ArrayList<kotlin.jvm.functions.Function2<Object, Object, Object>> items = new java.util.ArrayList<>();

    /** item(key, contentType, content): one item, composed as (composer, changed). */
    public void item(Object key, kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        items.add(content);
    }
}
