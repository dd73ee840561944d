/*
 * Stand-in: material3's dialog, card and divider composables under their minified holder: a is AlertDialog, c Card,
 * d HorizontalDivider, h CardDefaults.cardColors. Their contents are composed; nothing is drawn.
 */
package R;

public final class t1_2 {
    private t1_2() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, text, ...): the buttons and the text. */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object text,
            Object title, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties,
            U.r_2 composer, int changed, int defaults) {
        composer.X(-2081346864);
        for (Object part : new Object[]{confirmButton, dismissButton, icon, title, text}) {
            if (part != null) {
                ((kotlin.jvm.functions.Function2<Object, Object, Object>) part).invoke(composer, 0);
            }
        }
        composer.r();
    }

    /** Card(modifier, shape, colors, elevation, content): the content, in a column scope. */
    public static void c(Object modifier, Object shape, A_2 colors, Object elevation, Object content, U.r_2 composer, int changed) {
        composer.X(1179400302);
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(null, composer, 0);
        composer.r();
    }

    /** HorizontalDivider: nothing to draw. */
    public static void d(Object modifier, float thickness, long color, U.r_2 composer, int changed, int defaults) {
    }

    /** CardDefaults.cardColors() */
    public static A_2 h(U.r_2 composer) {
        return new A_2(0L);
    }
}
