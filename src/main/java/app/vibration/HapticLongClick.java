package app.vibration;

/**
 * Click actions by kind (the same merged class as app.vibration.VibrationAction, whose case 5 this is): kind 5 is
 * a long click: focus is cleared, the device vibrates (a heavy click) where it has a vibrator, then the action runs.
 */
public final class HapticLongClick implements kotlin.jvm.functions.Function0<Object> {
    private final l0.i_2 focusManager;
    private final kotlin.jvm.functions.Function0 action;
    private final kotlin.Lazy vibrator;
    private final int kind;

    public HapticLongClick(l0.i_2 focusManager, kotlin.jvm.functions.Function0 action, kotlin.Lazy vibrator, int kind) {
        this.focusManager = focusManager;
        this.action = action;
        this.vibrator = vibrator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        focusManager.a(true);
        android.os.Vibrator device = (android.os.Vibrator) vibrator.getValue();
        if (device != null) {
            device.vibrate(android.os.VibrationEffect.createPredefined(android.os.VibrationEffect.EFFECT_HEAVY_CLICK));
        }
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
