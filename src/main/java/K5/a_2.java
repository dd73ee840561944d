package K5;

/** Click actions by kind; kind 5 is a passkey row's long click: haptic feedback, a short vibration, then the action. */
public final class a_2 implements U2.a_2<Object> {
    private final l0.i_2 haptics;
    private final U2.a_2 onLongClick;
    private final kotlin.Lazy vibrator;
    private final int kind;

    public a_2(l0.i_2 haptics, U2.a_2 onLongClick, kotlin.Lazy vibrator, int kind) {
        this.haptics = haptics;
        this.onLongClick = onLongClick;
        this.vibrator = vibrator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        haptics.a(0);
        android.os.Vibrator device = (android.os.Vibrator) vibrator.getValue();
        if (device != null && device.hasVibrator()) {
            device.vibrate(android.os.VibrationEffect.createPredefined(android.os.VibrationEffect.EFFECT_CLICK));
        }
        onLongClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
