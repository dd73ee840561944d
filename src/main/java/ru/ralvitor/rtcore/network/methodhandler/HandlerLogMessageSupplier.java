/*
 * Defers building a handler log line from two untyped arguments until the logger calls get().
 * get() then picks a formatter by kind and casts both arguments to the types that formatter takes.
 * Kinds 0 and 1 format status-change data. Any other kind formats a transmit request, such as the
 * 2 passed by TransmitMethodHandler.doProcess.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import java.util.HashMap;

import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.state.ReaderState;

import app.locks.MessageSupplier;

public final class HandlerLogMessageSupplier implements MessageSupplier {
    // Selects which log message is built from the arguments.
    public final int kind;

    public final Object firstArgument;

    public final Object secondArgument;

    public HandlerLogMessageSupplier(int kind, Object firstArgument, Object secondArgument) {
        this.kind = kind;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final String get() {
        // The caller must pair kind and arguments, because a mismatch only fails with
        // ClassCastException when get() runs, never at construction.
        switch (this.kind) {
            case 0:
                return GetStatusChangeMethodHandler.describeCurrentState((String) this.firstArgument, (HashMap) this.secondArgument);
            case 1:
                return GetStatusChangeMethodHandler.describeReaderState((String) this.firstArgument, (ReaderState) this.secondArgument);
            default:
                return TransmitMethodHandler.transmitRequestMessage((TransmitMethodHandler) this.firstArgument, (Handle.ScardIoRequest) this.secondArgument);
        }
    }
}
