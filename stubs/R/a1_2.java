/* Stand-in: material3's drawer sheet under its minified holder (part of the one Compose stand-in): composes its content. */
package R;

public final class a1_2 {
    private a1_2() {
    }

    public static void a(h0_2 drawerState, c0.d_2 content, U.r_2 composer, int changed) {
        Slots.compose(content, layout.SheetScope.INSTANCE, composer);
    }
}
