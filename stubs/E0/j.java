/* Stand-in: Compose UI's ComposeUiNode.Companion under its minified name; a is the companion. */
package E0;

public final class j {
    public static final j a = new j();

    private j() {
    }
}
