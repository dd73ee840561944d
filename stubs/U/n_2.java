/* Stand-in: Compose's CompositionContextHolder under its minified name: d is the held context. */
package U;

public final class n_2 {
    public final v_2 d;

    public n_2(v_2 context) {
        this.d = context;
    }
}
