/* Stand-in: a Compose UI node kind under its minified name (one Compose stand-in): a node to be invalidated. */
package E0;

public interface C0_2 {

    /** a semantics node's merge and clear flags and its properties: a node here declares none */
    default boolean a0() {
        return false;
    }

    default boolean d0() {
        return false;
    }

    default void p(M0.j config) {
    }
}
