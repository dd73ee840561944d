/* Stand-in: Compose UI's draw modifiers under their minified holder (one Compose stand-in): a drawBehind, d paint; nothing is drawn, so each hands back its modifier. */
package androidx.compose.ui.draw;

public final class a_2 {
    private a_2() {
    }

    public static <M extends g0.p_2> M a(M modifier, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onDraw) {
        return modifier;
    }

    public static <M extends g0.p_2> M d(M modifier, Object painter, float alpha, Object colorFilter, int defaults) {
        return modifier;
    }
}
