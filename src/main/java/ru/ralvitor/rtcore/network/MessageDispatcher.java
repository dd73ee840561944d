/*
 * Base for the per-client protocol dispatchers. It owns one PcscApi built from the parameters, a
 * single response-sending thread and the shared socket. It gives subclasses exact reads of
 * big-endian ints and sized byte blocks. Subclasses implement dispatch, which the client loop
 * calls repeatedly. close must be called when the client ends, so that the API is closed and
 * responses still queued on the sender thread are dropped.
 */
package ru.ralvitor.rtcore.network;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.locks.NamedThreadFactory;

import ru.ralvitor.rtcore.exception.UnsupportedMessageException;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.network.api.Parameters;
import ru.ralvitor.rtcore.network.api.PcscApi;
import ru.ralvitor.rtcore.network.methodhandler.Method;

/**
 * Абстрактный класс для чтения и диспетчеризации сообщений из клиентского сокета
 */
public abstract class MessageDispatcher implements Closeable {
    private final PcscApi mPcscApi;
    /**
     * Single thread, so response callbacks queued here run one at a time;
     * Version2MessageDispatcher sends its replies through it.
     */
    protected final ExecutorService mResponseSender = Executors.newSingleThreadExecutor(
            new NamedThreadFactory(Executors.defaultThreadFactory(), "ResponseSender"));
    protected final Socket mSocket;

    public MessageDispatcher(Socket socket, Parameters parameters) {
        mSocket = Objects.requireNonNull(socket);
        mPcscApi = new PcscApi(parameters);
    }

    /**
     * Закрывает Api и шатдаунит поток, отправляющий ответы
     */
    @Override
    public void close() {
        mPcscApi.close();
        mResponseSender.shutdownNow();
    }

    /**
     * Получить имплементацию интерфейса {@link ru.ralvitor.rtcore.network.api.Api} по типу метода.
     *
     * @param method Метод
     * @return Интерфейс {@link ru.ralvitor.rtcore.network.api.Api}
     * @throws UnsupportedMessageException Если метод не поддерживается
     */
    public Api getApiByMethod(Method method) throws UnsupportedMessageException {
        // Only one API exists: the method's declared API class must be PcscApi's class or a
        // supertype of it, otherwise the call is rejected.
        if (method.getApiClass().isAssignableFrom(mPcscApi.getClass())) {
            return mPcscApi;
        }
        throw new UnsupportedMessageException("Unsupported method: " + method);
    }

    /**
     * Чтение сообщения
     *
     * @throws IOException                 Если ошибка чтения из сокета
     * @throws UnsupportedMessageException Если пришли данные, из которых невозможно прочесть сообщение
     */
    public abstract void dispatch() throws IOException, UnsupportedMessageException;

    public ByteBuffer readByteBuffer(int size) throws IOException {
        return readSizedBuffer(mSocket.input, size);
    }

    private static final int READ_CHUNK_SIZE = 64 * 1024;

    /**
     * Reads exactly size bytes and grows the buffer by doubling from at most 64 KiB, instead of
     * allocating size up front. Example: size 100000 starts at capacity 65536 and reads one
     * 65536-byte chunk. It then grows to min(100000, 131072) = 100000 and reads the last 34464
     * bytes. Size 0 returns an empty buffer without reading.
     */
    private static ByteBuffer readSizedBuffer(SocketReader input, int size) throws IOException {
        if (size < 0)
            throw new IOException("Invalid message length: " + size);
        ByteBuffer result = ByteBuffer.allocate(Math.min(size, READ_CHUNK_SIZE));
        while (result.position() < size) {
            if (!result.hasRemaining()) {
                // 2L keeps the doubled capacity from overflowing int before it is capped at size.
                ByteBuffer grown = ByteBuffer.allocate((int) Math.min(size, 2L * result.capacity()));
                result.flip();
                grown.put(result);
                result = grown;
            }
            ByteBuffer chunk = ByteBuffer.allocate(Math.min(result.remaining(), READ_CHUNK_SIZE));
            input.readData(chunk);
            result.put(chunk.array());
        }
        // The loop only ends with capacity equal to size, so after rewinding the caller sees the
        // whole body from position 0.
        result.rewind();
        return result;
    }

    /**
     * Reads four bytes and decodes them as a big-endian int, ByteBuffer's default order.
     */
    public int readInt() throws IOException {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        mSocket.input.readData(byteBuffer);
        return byteBuffer.getInt(0);
    }
}
