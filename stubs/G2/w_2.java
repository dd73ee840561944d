/* Stand-in: Kotlin's EmptyList under its minified name; d is the real empty list. */
package G2;

public final class w_2 {
    public static final java.util.List d = kotlin.collections.CollectionsKt.emptyList();

    private w_2() {
    }
}
