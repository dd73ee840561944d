/* Stand-in: lifecycle-runtime-compose's LocalLifecycleOwner under its minified holder; a is the same local as AndroidCompositionLocals_androidKt's. */
package O1;

public final class g_2 {
    public static final U.U0_2 a = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner();

    private g_2() {
    }
}
