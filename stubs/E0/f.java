/* Stand-in: Compose UI's node helpers under their minified holder (one Compose stand-in): nothing is laid out or drawn, so invalidating a node does nothing. */
package E0;

public final class f {
    private f() {
    }

    /** invalidate the node */
    public static void o(C0_2 node) {
    }
}
