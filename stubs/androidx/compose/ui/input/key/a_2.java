/* Stand-in: Compose UI's key-input modifiers (one Compose stand-in) under their minified holder: the renderer stand-in delivers no key events, so the modifier carries nothing. */
package androidx.compose.ui.input.key;

public final class a_2 {
    private a_2() {
    }

    /** onKeyEvent */
    public static g0.p_2 a(kotlin.jvm.functions.Function1 onKeyEvent) {
        return g0.m_2.a;
    }
}
