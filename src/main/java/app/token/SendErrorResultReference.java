/*
 * invoke casts the inherited field e to PasskeyViewModel, calls sendErrorResultIntent on it and
 * returns Unit; every constructor argument except kind goes to the superclass.
 */
package app.token;

import app.interaction.PasskeyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The reference PasskeyViewModel::sendErrorResultIntent (kind 0), as InteractionExceptionHandler keeps it to run. */
public final class SendErrorResultReference extends V2.i_2 implements Function0 {
    public SendErrorResultReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
    }

    @Override
    public final Object invoke() {
        ((PasskeyViewModel) e).sendErrorResultIntent();
        return Unit.INSTANCE;
    }
}
