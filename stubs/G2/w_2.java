// Stand-in: kotlin.collections.EmptyList under its minified name: the real empty list.
package G2;

public final class w_2 {
    private w_2() {
    }

    public static final java.util.List d = kotlin.collections.CollectionsKt.emptyList();
}
