package app.common;

import android.content.Context;
import android.os.Vibrator;

/** A value made from the context (kind 4: the vibrator, for a lazy). */
public final class ContextCallback implements kotlin.jvm.functions.Function0<Object> {
    private final Context context;

    public ContextCallback(Context context, int kind) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return context.getSystemService(Vibrator.class);
    }
}
