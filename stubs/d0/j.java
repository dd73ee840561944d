/* Stand-in: Compose's rememberSaveable under its minified holder (part of the one Compose stand-in): remembered in the composition (no saved instance state to restore from). */
package d0;

public final class j {
    private j() {
    }

    public static Object b(Object[] inputs, kotlin.jvm.functions.Function0 init, U.r_2 composer) {
        Object value = composer.K();
        if (value == U.l_2.a) {
            value = init.invoke();
            composer.g0(value);
        }
        return value;
    }
}
