/* Stand-in: material3's ModalBottomSheet under its minified holder (part of the one Compose stand-in): the sheet's state and the sheet, which composes its content. */
package R;

public final class K0_2 {
    private K0_2() {
    }

    /** rememberModalBottomSheetState with Kotlin's default mask */
    public static Y1_2 f(U.r_2 composer, int changed, int defaults) {
        Object state = composer.K();
        if (state == U.l_2.a) {
            state = new Y1_2();
            composer.g0(state);
        }
        return (Y1_2) state;
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, ...,  content) */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, Object modifier, Y1_2 sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object contentWindowInsets, Object properties, Object content, U.r_2 composer, int changed) {
        composer.X(-1707299376);
        Slots.compose(content, layout.SheetScope.INSTANCE, composer);
        composer.r();
    }
}
