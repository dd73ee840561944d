/*
 * Contract shared by request handlers. Each handler exposes its parsed call, produces a result,
 * supplies a default error code, and builds a result carrying only an error code. The default
 * helpers send log messages to Logger, using a class name as the tag.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.MessageLite;

import logging.Logger;
import app.locks.MessageSupplier;

public interface MethodHandler<
    C extends MessageLite, // Call (request) proto type
    R extends MessageLite  // Result (response) proto type
    > {
    C getRequest();

    R process();

    int getDefaultErrorCode();

    /**
     * Uses the runtime class name, so each concrete handler logs under its own tag.
     */
    default void logv(MessageSupplier messageSupplier) {
        logv(getClass().getName(), messageSupplier);
    }

    default void logv(String tag, MessageSupplier messageSupplier) {
        Logger.debug(tag, messageSupplier);
    }

    /**
     * Logs at info level, unlike the verbose helpers above, which log at debug.
     */
    default void logd(MessageSupplier messageSupplier) {
        Logger.info(getClass().getName(), messageSupplier);
    }

    R buildFailedResult(int defaultErrorCode);
}
