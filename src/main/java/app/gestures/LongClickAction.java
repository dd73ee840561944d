/*
 * Handles a token card's long press. The vibrator is read from a lazy holder, so it is resolved on
 * the first press and reused after that. A null vibrator skips only the effect, and the serial
 * still reaches onLongClick.
 */
package app.gestures;

import android.os.VibrationEffect;
import android.os.Vibrator;

import app.device.TokenInfo;

/** A token card's long press (kind 7): a short vibration, then onLongClick gets the token's serial. */
public final class LongClickAction implements kotlin.jvm.functions.Function0<Object> {
    private final kotlin.jvm.functions.Function1 onLongClick;
    private final TokenInfo token;
    private final kotlin.Lazy vibrator;

    public LongClickAction(kotlin.jvm.functions.Function1 onLongClick, TokenInfo token, kotlin.Lazy vibrator, int kind) {
        this.onLongClick = onLongClick;
        this.token = token;
        this.vibrator = vibrator;
    }

    @Override
    public Object invoke() {
        Vibrator device = (Vibrator) vibrator.getValue();
        if (device != null) {
            // VibrationEffect.createPredefined needs API level 29; EFFECT_HEAVY_CLICK is one of
            // the platform's predefined effects.
            device.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK));
        }
        onLongClick.invoke(token.getSerial());
        return F2.p_2.a;
    }
}
