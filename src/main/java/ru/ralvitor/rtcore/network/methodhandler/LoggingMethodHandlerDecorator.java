/*
 * Wraps any method handler so that each process call is bracketed by verbose enter and exit log
 * lines. The request, the default error code and failed-result building pass straight through to
 * the wrapped handler. The enter line names the handler class without its MethodHandler suffix,
 * and for PCSC handlers it also appends the context ID.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.MessageLite;

import java.util.Objects;

import logging.Logger;

public class LoggingMethodHandlerDecorator<
    C extends MessageLite,
    R extends MessageLite
    > implements MethodHandler<C, R> {
    /**
     * Holds the wrapped handler, which is never null. Its full class name also serves as the log
     * tag for both lines.
     */
    private final MethodHandler<C, R> mMethodHandler;

    /**
     * The constructor is private, so instances are made only through decorate.
     */
    private LoggingMethodHandlerDecorator(MethodHandler<C, R> method) {
        mMethodHandler = Objects.requireNonNull(method);
    }

    public static <
        C extends MessageLite,
        R extends MessageLite
        > LoggingMethodHandlerDecorator<C, R> decorate(MethodHandler<C, R> method) {
        return new LoggingMethodHandlerDecorator<>(method);
    }

    static String enterText(String methodName) {
        return ">process" + methodName;
    }

    static String exitText(String methodName) {
        return "<process" + methodName;
    }

    @Override
    public R process() {
        // The class name is computed only when verbose logging is on, which skips the string work
        // otherwise.
        String simpleClassName = null;
        // 2 is the verbose log level
        if (Logger.isLoggable(2)) {
            simpleClassName = mMethodHandler.getClass().getSimpleName();
            // For example, EndTransactionMethodHandler becomes EndTransaction, so the enter text
            // reads >processEndTransaction.
            simpleClassName = simpleClassName.replace("MethodHandler", "");

            String withContextSimpleClassName = simpleClassName;

            if (mMethodHandler instanceof PcscMethodHandler) {
                withContextSimpleClassName +=
                    " context: " + ((PcscMethodHandler<?, ?>) mMethodHandler).getContext().getId();
            }

            // Lambdas can capture only effectively final locals, so the name is copied here.
            String finalWithContextSimpleClassName = withContextSimpleClassName;
            logv(mMethodHandler.getClass().getName(),
                () -> enterText(finalWithContextSimpleClassName)
            );
        }

        // The finally block writes the exit line whether the wrapped process returns or throws.
        try {
            return mMethodHandler.process();
        } finally {
            String finalSimpleClassName = simpleClassName;
            logv(mMethodHandler.getClass().getName(),
                () -> exitText(finalSimpleClassName)
            );
        }
    }

    @Override
    public C getRequest() {
        return mMethodHandler.getRequest();
    }

    @Override
    public int getDefaultErrorCode() {
        return mMethodHandler.getDefaultErrorCode();
    }

    @Override
    public R buildFailedResult(int resultCode) {
        return mMethodHandler.buildFailedResult(resultCode);
    }
}
