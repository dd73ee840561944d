/*
 * Stand-in: Compose UI's ComposeUiNode companion under its minified holder: b the node constructor, c the
 * modifier, d the composition locals, e the measure policy and f the key-hash setters (see E0.C_2, E0.h_2).
 */
package E0;

public final class i_2 {
    public static final C_2 b = new C_2();
    public static final h_2 c = new h_2();
    public static final h_2 d = new h_2();
    public static final h_2 e = new h_2();
    public static final h_2 f = new h_2();

    private i_2() {
    }
}
