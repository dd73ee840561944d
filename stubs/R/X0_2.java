/* Stand-in: material3's chips under their minified holder; d is FilterChip: it composes its label (nothing is drawn, nothing clicks). */
package R;

public final class X0_2 {
    private X0_2() {
    }

    public static void d(Object label, boolean selected, U2.a_2 onClick, Object modifier, Object leadingIcon, Object shape, Object colors,
            U.r_2 composer, int changed) {
        composer.X(-1711985619);
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) label).invoke(composer, 0);
        composer.r();
    }
}
