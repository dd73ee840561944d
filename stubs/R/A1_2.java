/* Stand-in: material3's Scaffold under its minified holder: it composes the top bar and then the content with no padding (nothing is laid out). */
package R;

public final class A1_2 {
    private A1_2() {
    }

    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition,
            long containerColor, long contentColor, Object windowInsets, Object content, U.r_2 composer, int changed, int defaults) {
        composer.X(-1219521777);
        if (topBar != null) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) topBar).invoke(composer, 0);
        }
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(new z.O(0, 0, 0, 0), composer, 0);
        composer.r();
    }
}
