/*
 * Dispatches PC/SC calls and keeps one single-thread executor per connected card, keyed by the
 * card id that connect returns. Calls that name a card run in order on that card's executor, so
 * work on one card is serialized while different cards proceed in parallel. Calls without a card
 * go to the shared async pool. A card with no executor, because it never connected successfully or
 * was already disconnected, gets an SCARD_E_INVALID_HANDLE result instead of having its handler
 * run.
 */
package ru.ralvitor.rtcore.network.api;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.ralvitor.proto.PcscCall$BeginTransactionCall;
import ru.ralvitor.proto.PcscCall$DisconnectCall;
import ru.ralvitor.proto.PcscCall$EndTransactionCall;
import ru.ralvitor.proto.PcscCall$GetAttribCall;
import ru.ralvitor.proto.PcscCall$ReconnectCall;
import ru.ralvitor.proto.PcscCall$StatusCall;
import ru.ralvitor.proto.PcscCall$TransmitCall;
import ru.ralvitor.proto.PcscResult$ConnectResult;
import ru.ralvitor.rtcore.exception.UnsupportedMessageException;
import ru.ralvitor.rtcore.network.methodhandler.Method;
import ru.ralvitor.rtcore.network.methodhandler.MethodHandler;
import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;

import app.locks.NamedThreadFactory;

public class PcscApi extends Api {
    /**
     * Holds the card handles opened by connect handlers working through this API; its id is also
     * what cancel passes on.
     */
    private final ScardContext mContext = new ScardContext();

    /**
     * Entries are added only by a successful connect and removed by disconnect or close.
     */
    private final Map<Integer, ExecutorService> mSmartcardExecutors = new HashMap<>();

    public PcscApi(final Parameters p) {
        super(p);
    }

    @Override
    public void close() {
        // Card executors are stopped first, then the context closes every remaining handle with
        // LEAVE_CARD, and finally the base class stops the shared pool.
        for (final ExecutorService executor : mSmartcardExecutors.values()) {
            executor.shutdownNow();
        }
        mSmartcardExecutors.clear();
        mContext.close();
        super.close();
    }

    public ScardContext getContext() {
        return mContext;
    }

    @Override
    public CompletableFuture<MessageLite> processMethodCall(final Method method, final ByteString data) throws UnsupportedMessageException {
        switch (method) {
            case SCARD_CONNECT:
                // Connect runs synchronously on the caller's thread, so the card's executor is in
                // the map before the client receives the card id and can send a call on it.
                final PcscResult$ConnectResult connectResult = (PcscResult$ConnectResult) makeMethodHandler(method, data).process();
                // Result 0 is success: for example result 0 with card 7 registers an executor
                // under key 7, while a non-zero result registers nothing.
                if (connectResult.getResult() == 0) {
                    mSmartcardExecutors.put(connectResult.getCard(), Executors.newSingleThreadExecutor(new NamedThreadFactory(Executors.defaultThreadFactory(), "SmartcardExecutor")));
                }
                return toCompletableFuture(connectResult);
            case SCARD_DISCONNECT:
                final MethodHandler disconnectHandler = makeMethodHandler(method, data);
                // Removing the executor first makes any later call on this card find no executor
                // and answer with an invalid handle.
                final ExecutorService executor = mSmartcardExecutors.remove(((PcscCall$DisconnectCall) disconnectHandler.getRequest()).getCard());
                if (executor != null) {
                    // The disconnect is queued behind calls already submitted for this card, and
                    // shutdown lets those and the disconnect finish while refusing new ones, so
                    // the executor's thread ends afterwards.
                    final CompletableFuture<MessageLite> future = CompletableFuture.supplyAsync(disconnectHandler::process, executor);
                    executor.shutdown();
                    return future;
                } else {
                    // Unknown card: the handler is not processed, and only the invalid-handle
                    // result is built on the shared pool.
                    return CompletableFuture.supplyAsync(() -> buildInvalidHandleResult(disconnectHandler), mAsyncExecutor);
                }
            case SCARD_RECONNECT:
                final MethodHandler reconnectHandler = makeMethodHandler(method, data);
                return processAsyncOnSmartcardExecutor(((PcscCall$ReconnectCall) reconnectHandler.getRequest()).getCard(), reconnectHandler);
            case SCARD_BEGIN_TRANSACTION:
                final MethodHandler beginTransactionHandler = makeMethodHandler(method, data);
                return processAsyncOnSmartcardExecutor(((PcscCall$BeginTransactionCall) beginTransactionHandler.getRequest()).getCard(), beginTransactionHandler);
            case SCARD_END_TRANSACTION:
                final MethodHandler endTransactionHandler = makeMethodHandler(method, data);
                return processAsyncOnSmartcardExecutor(((PcscCall$EndTransactionCall) endTransactionHandler.getRequest()).getCard(), endTransactionHandler);
            case SCARD_STATUS:
                final MethodHandler statusHandler = makeMethodHandler(method, data);
                return processAsyncOnSmartcardExecutor(((PcscCall$StatusCall) statusHandler.getRequest()).getCard(), statusHandler);
            case SCARD_TRANSMIT:
                final MethodHandler transmitHandler = makeMethodHandler(method, data);
                return processAsyncOnSmartcardExecutor(((PcscCall$TransmitCall) transmitHandler.getRequest()).getCard(), transmitHandler);
            case SCARD_GET_ATTRIB:
                final MethodHandler getAttribHandler = makeMethodHandler(method, data);
                return processAsyncOnSmartcardExecutor(((PcscCall$GetAttribCall) getAttribHandler.getRequest()).getCard(), getAttribHandler);
            case SCARD_LIST_READERS:
            case SCARD_GET_STATUS_CHANGE:
            case SCARD_CANCEL:
                // These requests carry no card field, so they run on the shared pool and may
                // overlap calls running on card executors.
                return processAsync(makeMethodHandler(method, data));
            default:
                // Any Method constant not listed above is rejected with a checked exception rather
                // than a failed result message.
                throw new UnsupportedMessageException("Unsupported method: " + method);
        }
    }

    /**
     * When the card has an executor the handler runs there; otherwise an already completed future
     * holds the handler's SCARD_E_INVALID_HANDLE failure and the request is never processed.
     */
    private CompletableFuture<MessageLite> processAsyncOnSmartcardExecutor(final int card, final MethodHandler<?, ?> handler) {
        final ExecutorService executor = mSmartcardExecutors.get(card);
        if (executor != null) {
            return CompletableFuture.supplyAsync(Objects.requireNonNull(handler)::process, executor);
        } else {
            return toCompletableFuture(handler.buildFailedResult(PcscErrorCodes.SCARD_E_INVALID_HANDLE.getValue()));
        }
    }

    /**
     * Static so that MethodHandlerSupplier can build the same failure without a PcscApi instance.
     */
    public static MessageLite buildInvalidHandleResult(final MethodHandler<?, ?> handler) {
        return handler.buildFailedResult(PcscErrorCodes.SCARD_E_INVALID_HANDLE.getValue());
    }
}
