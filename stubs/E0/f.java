/* Stand-in: Compose UI's node helpers under their minified holder (one Compose stand-in): nothing is laid out or
   drawn, so invalidating a node does nothing; v is requireLayoutNode. */
package E0;

public final class f {
    /** findNearestAncestor by traversal key: a node here is never attached, so it finds none */
    public static Object j(C.j node, Object key) {
        return null;
    }

    /** requireLayoutCoordinates: nothing is laid out here, so no node is ever attached to one. */
    public static Object u(C.j node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** A layout node's chain: c its outer coordinator. */
    public static final class Chain {
        public final t_2 c = new t_2();
    }

    /** A layout node: G its modifier node chain, B_3 its owner's input mode manager. */
    public static final class LayoutNode {
        public final Chain G = new Chain();
        public Object B_3;
    }

    private f() {
    }

    /** invalidate the node */
    public static void o(C0_2 node) {
    }

    /** requireLayoutNode: nothing is laid out here, so no node is ever attached to one. */
    public static LayoutNode v(j0.e_2 node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** pops the last node of a vector, or null */
    public static g0.o_2 f(W.e_2 stack) {
        return stack == null || stack.f == 0 ? null : (g0.o_2) stack.d[--stack.f];
    }

    /** currentValueOf: a node here is never attached to a composition, so it reads nothing */
    public static Object i(v.D_2 node, Object local) {
        return null;
    }

    /** invalidates a node's draw: nothing is drawn */
    public static void m(Object node) {
    }
}
