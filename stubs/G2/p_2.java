package G2;

/** kotlin.collections' Iterable helpers under the minified name G2.p_2, calling the real ones. One member per block. */
public final class p_2 {
    private p_2() {
    }

    /** collectionSizeOrDefault */
    public static int c0(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
