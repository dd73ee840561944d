/*
 * Each call to invoke looks up the Vibrator system service from the held context and returns it.
 */
package app.vibration;

/** Lazy initializers by kind; kind 3 is the context's Vibrator. */
public final class VibratorInitializer implements kotlin.jvm.functions.Function0<Object> {
    private final android.content.Context context;
    private final int kind;

    public VibratorInitializer(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // getSystemService can return null when there is no such service; HapticLongClick checks
        // for that before it vibrates.
        return context.getSystemService(android.os.Vibrator.class);
    }
}
