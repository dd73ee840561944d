/*
 * Deferred submit handler that passes the stored password to onResult when invoked. The kind
 * decides the payload type onResult receives. Any value onResult returns is discarded, and invoke
 * always returns Unit.
 */
package app.password;

import functions.Callback;
import functions.NoArgAction;
import kotlin.Unit;

public final class PasswordSubmitAction implements NoArgAction {
    public final int kind;
    public final Callback onResult;
    public final String password;

    public PasswordSubmitAction(int kind, String password, Callback onResult) {
        this.kind = kind;
        this.onResult = onResult;
        this.password = password;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 reports the password as a completion event, other kinds pass the raw text.
                this.onResult.invoke(new PasswordCompleted(this.password));
                return Unit.INSTANCE;
            default:
                this.onResult.invoke(this.password);
                return Unit.INSTANCE;
        }
    }
}
