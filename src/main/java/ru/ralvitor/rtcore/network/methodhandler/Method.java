/*
 * Maps each supported PCSC command to the handler class that serves it and the API class it
 * belongs to. fromCallType scans the constants in declaration order and returns the first whose
 * command matches. When none matches, it throws UnsupportedMessageException. Callers then read the
 * handler and API classes from the chosen constant. Every constant here uses PcscApi.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import java.util.Objects;

import pcsc.PcscCommand;

import ru.ralvitor.rtcore.exception.UnsupportedMessageException;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.network.api.PcscApi;

public enum Method {
    SCARD_CONNECT(
        PcscCommand.Connect,
        ConnectMethodHandler.class,
        PcscApi.class
    ),

    SCARD_RECONNECT(
        PcscCommand.Reconnect,
        ReconnectMethodHandler.class,
        PcscApi.class
    ),

    SCARD_DISCONNECT(
        PcscCommand.Disconnect,
        DisconnectMethodHandler.class,
        PcscApi.class
    ),

    SCARD_BEGIN_TRANSACTION(
        PcscCommand.BeginTransaction,
        BeginTransactionMethodHandler.class,
        PcscApi.class
    ),

    SCARD_END_TRANSACTION(
        PcscCommand.EndTransaction,
        EndTransactionMethodHandler.class,
        PcscApi.class
    ),

    SCARD_STATUS(
        PcscCommand.Status,
        StatusMethodHandler.class,
        PcscApi.class
    ),

    SCARD_GET_STATUS_CHANGE(
        PcscCommand.GetStatusChange,
        GetStatusChangeMethodHandler.class,
        PcscApi.class
    ),

    SCARD_GET_ATTRIB(
        PcscCommand.GetAttrib,
        GetAttribMethodHandler.class,
        PcscApi.class
    ),

    SCARD_TRANSMIT(
        PcscCommand.Transmit,
        TransmitMethodHandler.class,
        PcscApi.class
    ),

    SCARD_LIST_READERS(
        PcscCommand.ListReaders,
        ListReadersMethodHandler.class,
        PcscApi.class
    ),

    SCARD_CANCEL(
        PcscCommand.Cancel,
        CancelMethodHandler.class,
        PcscApi.class
    );

    /**
     * This is the command the constant answers to, and fromCallType compares it with ==.
     */
    private final PcscCommand mCallType;
    /**
     * Each handler class in this document takes a ByteString request and an Api in its
     * constructor.
     */
    private final Class<? extends MethodHandler<?, ?>> mMethodHandlerClass;
    private final Class<? extends Api> mApiClass;

    /**
     * A null argument throws NullPointerException while the enum class initializes.
     */
    Method(
        PcscCommand callType,
        Class<? extends MethodHandler<?, ?>> methodHandlerClass,
        Class<? extends Api> apiClass
    ) {
        mCallType = Objects.requireNonNull(callType);
        mMethodHandlerClass = Objects.requireNonNull(methodHandlerClass);
        mApiClass = Objects.requireNonNull(apiClass);
    }

    public static Method fromCallType(PcscCommand callType) throws UnsupportedMessageException {
        // A linear scan over the eleven constants. Because no stored command is null, a null
        // callType matches none and ends in the exception.
        for (Method method : Method.values()) {
            if (method.mCallType == callType) {
                return method;
            }
        }

        throw new UnsupportedMessageException("Unsupported call type: " + callType);
    }

    public Class<? extends Api> getApiClass() {
        return mApiClass;
    }

    public Class<? extends MethodHandler<?, ?>> getMethodHandlerClass() {
        return mMethodHandlerClass;
    }
}
