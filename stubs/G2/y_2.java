// Stand-in: kotlin.collections.EmptySet under its minified name: the real empty set.
package G2;

public final class y_2 {
    private y_2() {
    }

    public static final java.util.Set d = kotlin.collections.SetsKt.emptySet();
}
