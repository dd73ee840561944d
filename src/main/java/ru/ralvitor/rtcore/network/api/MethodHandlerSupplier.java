/*
 * Defers work on a MethodHandler until get is called: kind 0 runs the handler, and any other kind
 * builds its invalid-handle failure through PcscApi.
 */
package ru.ralvitor.rtcore.network.api;

import java.util.function.Supplier;

import ru.ralvitor.rtcore.network.methodhandler.MethodHandler;

// Kind 0 processes the handler, any other kind builds an invalid handle result
public final class MethodHandlerSupplier implements Supplier<Object> {
    public final int kind;
    public final MethodHandler handler;

    public MethodHandlerSupplier(final int kind, final MethodHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return handler.process();
            default:
                // Static call, so no PcscApi instance is needed to build the
                // SCARD_E_INVALID_HANDLE failure.
                return PcscApi.buildInvalidHandleResult(handler);
        }
    }
}
