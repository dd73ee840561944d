/* Stand-in: Compose UI's WindowRecomposer helpers under their minified holder (one Compose stand-in): b the view's composition context, kept in its tag. */
package F0;

public final class Z0_2 {
    private Z0_2() {
    }

    public static Object b(android.view.View view) {
        return view.getTag(2131296317);
    }
}
