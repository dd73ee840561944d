package app.password;

import app.passkeys.BackEvent;
import app.passkeys.CancelDeleteEvent;
import app.passkeys.CreatePasskeyEvent;
import app.passkeys.DeleteSelectedEvent;

/**
 * A dialog's or sheet's button, handing its event on by kind: 1 cancels a delete, 2 deletes the selected passkeys,
 * 5 creates the requested passkey; 0, 3 and 4 dismiss a request's dialog or sheet (back, which ends the request).
 */
public final class EventLambda implements kotlin.jvm.functions.Function0<Object> {
    private final kotlin.jvm.functions.Function1 onEvent;
    private final int kind;

    public EventLambda(kotlin.jvm.functions.Function1 onEvent, int kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                onEvent.invoke(CancelDeleteEvent.INSTANCE);
                break;
            case 2:
                onEvent.invoke(DeleteSelectedEvent.INSTANCE);
                break;
            case 5:
                onEvent.invoke(CreatePasskeyEvent.INSTANCE);
                break;
            default:
                onEvent.invoke(BackEvent.INSTANCE);
                break;
        }
        return F2.p_2.a;
    }
}
