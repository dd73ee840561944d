// Stand-in: kotlin.Pair under its minified name (the real class is final): the pair's first (d) and second (e).
package F2;

public final class h_2 {
    public final Object d;
    public final Object e;

    public h_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
