/* Stand-in: Compose's composer internals under the minified holder U.t_2; e is the reference object key of a composition-context group. */
package U;

public final class t_2 {
    public static final Object e = new Object();

    private t_2() {
    }
}
