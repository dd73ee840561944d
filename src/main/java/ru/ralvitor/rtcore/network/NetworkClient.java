/*
 * Serves one accepted local-socket connection on its own single-thread executor. start runs
 * interact, which reports the connection and negotiates the protocol version. It then loops on the
 * chosen dispatcher until its thread is interrupted or a read fails. A version 2 dispatcher
 * reports a close frame through onScardReleaseContext, which interrupts that loop. However the
 * loop ends, disconnect closes the dispatcher and socket and then tells listeners, so connected
 * and disconnected callbacks both come from the interaction thread.
 */
package ru.ralvitor.rtcore.network;

import format.FormatUtils;

import android.net.LocalSocket;
import android.util.Log;

import common.LogUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.ralvitor.proto.PcscVersion$Version;
import ru.ralvitor.rtcore.exception.ConnectionClosedException;
import ru.ralvitor.rtcore.exception.UnsupportedMessageException;
import ru.ralvitor.rtcore.network.api.Parameters;

class NetworkClient implements Version2MessageDispatcher.Listener {
    public interface Listener {
        void onClientConnected(NetworkClient client);
        void onClientDisconnected(NetworkClient client);
    }

    private final Socket mSocket;
    private final Parameters mParameters;
    /**
     * Copy-on-write, so the accepting thread can add listeners while the interaction thread
     * iterates them.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();
    /**
     * Runs only the interact task; shutdownNow on it is how the client is told to stop.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Stays null until a protocol version is agreed, so disconnect must check it.
     */
    private MessageDispatcher mMessageDispatcher;

    public NetworkClient(LocalSocket clientSocket, Parameters parameters) throws IOException {
        mSocket = new Socket(clientSocket);
        mParameters = Objects.requireNonNull(parameters);
    }

    /**
     * Runs from interact's finally block on the interaction thread, after the dispatch loop has
     * already ended.
     */
    private void disconnect() {
        LogUtils.debug(getClass().getName(), NetworkClient::getDisconnectBeginMessage);
        shutdown();
        if (mMessageDispatcher != null) {
            mMessageDispatcher.close();
        }
        // Input is shut down before try-with-resources closes the socket. An IOException from
        // either is only logged as a warning, and listeners are still notified.
        try (Socket socket = mSocket) {
            socket.socket.shutdownInput();
        } catch (IOException ex) {
            String name = getClass().getName();
            if (LogUtils.isLoggable(Log.WARN)) {
                Log.println(Log.WARN, name, ex.getMessage());
            }
        }
        // Listeners hear of the disconnect only after the socket is closed.
        mListeners.forEach(listener -> listener.onClientDisconnected(this));
        LogUtils.debug(getClass().getName(), NetworkClient::getDisconnectEndMessage);
    }

    public static String getDisconnectBeginMessage() { return ">disconnect"; }
    public static String getDisconnectEndMessage() { return "<disconnect"; }

    public static void runInteract(NetworkClient client) {
        client.interact();
    }

    private void interact() {
        Thread.currentThread().setName(getClass().getName() + " " +
                Thread.currentThread().getName());
        try {
            // Listeners are told before negotiation, so a client that fails the handshake still
            // produces both a connected and a disconnected callback.
            mListeners.forEach(listener -> listener.onClientConnected(this));
            int protocolVersion = matchProtocolVersion();
            switch (protocolVersion) {
                case 1:
                    mMessageDispatcher = new Version1MessageDispatcher(mSocket, mParameters);
                    break;
                case 2:
                    var api2MessageDispatcher =
                            new Version2MessageDispatcher(mSocket, mParameters);
                    // Only version 2 can send a close frame, so only its dispatcher gets this
                    // client as a listener.
                    api2MessageDispatcher.addListener(this);
                    mMessageDispatcher = api2MessageDispatcher;
                    break;
                default:
                    throw new RuntimeException(
                        "Unsupported protocol version: " + protocolVersion);
            }
            // The interrupt flag is checked only between messages, so a stop request takes effect
            // after the current dispatch returns.
            while (!Thread.currentThread().isInterrupted())
                mMessageDispatcher.dispatch();
        } catch (ConnectionClosedException ex) {
            // A peer closing the socket is a normal end and is logged at info level; any other
            // exception is printed.
            String name = getClass().getName();
            if (LogUtils.isLoggable(Log.INFO)) {
                Log.println(Log.INFO, name, ex.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            disconnect();
        }
    }

    /**
     * Матчинг версии протокола
     *
     * @return Версия протокола
     * @throws IOException                 Если ошибка чтения из сокета
     * @throws UnsupportedMessageException Если пришли данные, из которых невозможно прочесть сообщение
     */
    private int matchProtocolVersion() throws IOException, UnsupportedMessageException {
        // Короткий буфер под заголовки: тип сокета, длина сообщения с версией и длина ответа
        var headerShortBuffer = ByteBuffer.allocate(4);

        mSocket.input.readData(headerShortBuffer);

        // The first 4-byte header must be socket type 0; anything else ends the connection.
        int socketType = headerShortBuffer.getInt(0);
        if (socketType != 0)
            throw new UnsupportedMessageException(FormatUtils.concat(socketType, "Unsupported socket type: "));

        // readData fills the array from index 0, so reusing the header buffer overwrites the
        // socket type with the body length.
        mSocket.input.readData(headerShortBuffer);
        int bodyLength = headerShortBuffer.getInt(0);
        ByteBuffer bodyByteBuffer = readSizedBuffer(mSocket.input, bodyLength);
        PcscVersion$Version version =
                PcscVersion$Version.parseFrom(bodyByteBuffer.array());
        // Неизвестные версии обрабатываются так же, как версия 2.
        int serverProtocolVersion = version.getVersion();
        // Example: a peer asking for version 3 or 0 is answered with 2, while 1 and 2 are echoed
        // back unchanged.
        if (serverProtocolVersion != 1 && serverProtocolVersion != 2)
            serverProtocolVersion = 2;
        // Фактическую версию для последующего взаимодействия определяет сервис.
        version = (PcscVersion$Version) PcscVersion$Version.newBuilder().setVersion(serverProtocolVersion).build();

        // Reply framing: a 4-byte big-endian length, then the serialized Version message.
        headerShortBuffer.putInt(0, version.getSerializedSize());
        // Нет никакой синхронизации с другими потоками, т.к. в этой точке ещё никто, кроме нас,
        // не имеет доступа к сокету.
        mSocket.output.write(headerShortBuffer.array());
        version.writeTo(mSocket.output);

        return serverProtocolVersion;
    }

    private static final int READ_CHUNK_SIZE = 64 * 1024;

    /**
     * Identical to MessageDispatcher's sized read, needed here because the handshake runs before
     * any dispatcher exists.
     */
    private static ByteBuffer readSizedBuffer(SocketReader input, int size) throws IOException {
        if (size < 0)
            throw new IOException("Invalid message length: " + size);
        ByteBuffer result = ByteBuffer.allocate(Math.min(size, READ_CHUNK_SIZE));
        while (result.position() < size) {
            if (!result.hasRemaining()) {
                ByteBuffer grown = ByteBuffer.allocate((int) Math.min(size, 2L * result.capacity()));
                result.flip();
                grown.put(result);
                result = grown;
            }
            ByteBuffer chunk = ByteBuffer.allocate(Math.min(result.remaining(), READ_CHUNK_SIZE));
            input.readData(chunk);
            result.put(chunk.array());
        }
        result.rewind();
        return result;
    }

    public void addListener(Listener listener) {
        mListeners.add(Objects.requireNonNull(listener));
    }

    public Socket getSocket() {
        return mSocket;
    }

    @Override
    public void onScardReleaseContext() {
        shutdown();
    }

    /**
     * Interrupts the interaction thread if it is running, or keeps a queued interact task from
     * ever starting; the server's close calls it from another thread.
     */
    public void shutdown() {
        mExecutor.shutdownNow();
    }

    public void start() {
        mExecutor.submit(new ClientTask(ClientTask.RUN_INTERACT, this));
    }
}
