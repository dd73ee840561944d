/* Stand-in: Compose UI's Android composition locals (one Compose stand-in): b LocalContext, f LocalView and LocalLifecycleOwner; setContent provides them. */
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final U.U0_2 b = new U.U0_2("LocalContext");
    public static final U.U0_2 f = new U.U0_2("LocalView");
    private static final U.U0_2 LOCAL_LIFECYCLE_OWNER = new U.U0_2("LocalLifecycleOwner");

    private AndroidCompositionLocals_androidKt() {
    }

    public static U.U0_2 getLocalLifecycleOwner() {
        return LOCAL_LIFECYCLE_OWNER;
    }
}
