// Stand-in: kotlin.collections' MutableCollections helpers under their minified name, calling the real ones. One member per block.
package G2;

import java.util.Collection;

public final class t_2 {
    private t_2() {
    }

    /** addAll(elements) */
    public static boolean e0(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
