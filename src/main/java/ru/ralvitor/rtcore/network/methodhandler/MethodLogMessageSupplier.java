/*
 * Defers building the log line for a one-argument handler message until get() is called. Kinds 0
 * to 8 each cast the argument to the type their formatter expects: a handler, an ATR, a
 * reader-name list, a handle or a transmit result. Every other kind treats the argument as an
 * ApiException and describes the failure. TransmitMethodHandler.doProcess passes kind 8 with its
 * transmit result.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import java.util.List;

import ru.ralvitor.rtcore.exception.ApiException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.atr.Atr;

import app.locks.MessageSupplier;

public final class MethodLogMessageSupplier implements MessageSupplier {
    // Selects which log message is built from the argument.
    public final int kind;

    public final Object argument;

    public MethodLogMessageSupplier(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final String get() {
        // A kind paired with the wrong argument type surfaces as ClassCastException inside get(),
        // not when the supplier is created.
        switch (this.kind) {
            case 0:
                return BeginTransactionMethodHandler.describeBeginTransaction((BeginTransactionMethodHandler) this.argument);
            case 1:
                return DisconnectMethodHandler.describeDisconnect((DisconnectMethodHandler) this.argument);
            case 2:
                return ((EndTransactionMethodHandler) this.argument).describeHandle();
            case 3:
                return ((GetAttribMethodHandler) this.argument).describeHandle();
            case 4:
                return GetAttribMethodHandler.describeAtr((Atr) this.argument);
            case 5:
                return ListReadersMethodHandler.describeReaders((List) this.argument);
            case 6:
                return ReconnectMethodHandler.activeProtocolText((Handle) this.argument);
            case 7:
                return ((StatusMethodHandler) this.argument).describeHandle();
            case 8:
                return TransmitMethodHandler.transmitResultMessage((Handle.TransmitResult) this.argument);
            // Reached for any kind above 8 or below 0, so an unknown kind is not rejected and ends
            // in a failure description or a cast error.
            default:
                return AbstractMethodHandler.describeFailure((ApiException) this.argument);
        }
    }
}
