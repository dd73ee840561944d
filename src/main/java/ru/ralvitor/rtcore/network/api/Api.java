/*
 * Base for a protocol front end that turns a Method and its serialized request into a handler and
 * a future result. makeMethodHandler builds each handler reflectively and wraps it in the logging
 * decorator. Subclasses implement processMethodCall and either run the handler on the shared async
 * pool through processAsync or return an already completed future. close shuts the pool down,
 * after which the executor rejects further processAsync submissions.
 */
package ru.ralvitor.rtcore.network.api;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ru.ralvitor.rtcore.exception.UnsupportedMessageException;
import ru.ralvitor.rtcore.network.methodhandler.LoggingMethodHandlerDecorator;
import ru.ralvitor.rtcore.network.methodhandler.Method;
import ru.ralvitor.rtcore.network.methodhandler.MethodHandler;

import app.locks.NamedThreadFactory;

public abstract class Api implements Closeable {
    /**
     * With zero core threads and a SynchronousQueue, each task is handed straight to a thread and
     * a new one is started whenever none is idle, so concurrent calls do not queue behind each
     * other; idle threads end after five minutes.
     */
    protected final ExecutorService mAsyncExecutor = new ThreadPoolExecutor(
            0, Integer.MAX_VALUE,
            5, TimeUnit.MINUTES,
            new SynchronousQueue<>(),
            new NamedThreadFactory(Executors.defaultThreadFactory(), "AsyncApiExecutor"));
    private final Parameters mParameters;

    public Api(final Parameters p) {
        mParameters = Objects.requireNonNull(p);
    }

    @Override
    public void close() {
        // shutdownNow interrupts handlers still running on the pool and makes later submissions
        // throw RejectedExecutionException.
        mAsyncExecutor.shutdownNow();
    }

    public Parameters getParameters() {
        return mParameters;
    }

    public MethodHandler makeMethodHandler(final Method method, final ByteString data) {
        try {
            // Every handler class must declare a constructor taking (ByteString, Api), and setAccessible
            // lets private ones be used. Reflection failures, including a throwing constructor,
            // become an unchecked RuntimeException.
            final Constructor<?> ctor = method.getMethodHandlerClass().getDeclaredConstructor(ByteString.class, Api.class);
            ctor.setAccessible(true);
            return LoggingMethodHandlerDecorator.decorate((MethodHandler) ctor.newInstance(data, this));
        } catch (final NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public abstract CompletableFuture<MessageLite> processMethodCall(Method method, ByteString data) throws UnsupportedMessageException;

    public final CompletableFuture<MessageLite> processAsync(final MethodHandler<?, ?> handler) {
        // A null handler fails here with NullPointerException before anything is submitted;
        // otherwise the future completes with whatever process returns.
        return CompletableFuture.supplyAsync(Objects.requireNonNull(handler)::process, mAsyncExecutor);
    }

    public CompletableFuture<MessageLite> toCompletableFuture(final MessageLite result) {
        return CompletableFuture.completedFuture(result);
    }
}
