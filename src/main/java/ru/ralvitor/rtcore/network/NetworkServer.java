/*
 * Runs a local-socket server whose name includes the current process id. The constructor binds it
 * and starts two loops on a cached pool: one accepts connections and one delivers listener
 * notifications. Each accepted socket becomes a NetworkClient, which is added to mNetworkClients
 * and reports back here. Connects and last-disconnects are queued to the Notificator, so server
 * listeners are called from its thread in queue order. makeNewConnectedSocketFd connects to the
 * server itself and hands out the descriptor. close stops the loops, the listening socket and
 * every known client.
 */
package ru.ralvitor.rtcore.network;

import android.content.Context;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import common.LogUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import ru.ralvitor.rtcore.network.api.Parameters;
import ru.ralvitor.rtcore.utils.ContextCloseable;

/**
 * Сервер на локальном сокете для общения с клиентами.
 */
public class NetworkServer implements NetworkClient.Listener, ContextCloseable {
    /**
     * Owns the notification queue and the loop that drains it; its private constructor leaves
     * NetworkServer as the only creator.
     */
    public static class Notificator {
        @FunctionalInterface
        public interface Notification {
            void send();
        }

        /**
         * An unbounded FIFO queue: putNotification does not wait for the sending thread, which
         * takes items in the order they were put.
         */
        private final BlockingQueue<Notification> mNotifications = new LinkedBlockingQueue<>();

        private Notificator() {}

        public void putNotification(Notification notification) {
            try {
                mNotifications.put(notification);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }

        /**
         * Blocks on take and runs each notification on the calling thread. An interrupt, such as
         * the pool's shutdownNow in close, restores the flag so the loop exits.
         */
        public void sendNotifications() {
            Thread.currentThread().setName(getClass().getName() + " " +
                    Thread.currentThread().getName());
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    mNotifications.take().send();
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Includes the process id, so each process binds its own socket name.
     */
    private static final String SOCKET_ADDRESS =
            "ru.ralvitor.rtcore.socket." + android.os.Process.myPid();
    private final Parameters mParameters;
    private final LocalServerSocket mServer;
    /**
     * Clients currently believed live; its lock also orders membership changes with the
     * notifications queued for them.
     */
    private final Set<NetworkClient> mNetworkClients =
            Collections.synchronizedSet(new HashSet<>());
    /**
     * Cached pool, so each of the two long-running loops keeps a thread of its own.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();
    private final Notificator mNotificator = new Notificator();

    public interface Listener {
        void onClientConnected();
        void onLastClientDisconnected();
    }

    public NetworkServer(Parameters parameters) {
        mParameters = Objects.requireNonNull(parameters);
        try {
            // A bind failure is rethrown unchecked, so construction fails instead of leaving a
            // server without a socket.
            mServer = new LocalServerSocket(SOCKET_ADDRESS);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        mExecutor.submit(new ClientTask(ClientTask.SEND_NOTIFICATIONS, mNotificator));
        mExecutor.submit(new ClientTask(ClientTask.ACCEPT_CONNECTIONS, this));
    }

    public static String getClientDisconnectedMessage(NetworkClient client) {
        return "client disconnected, socket: " + client.getSocket().socket;
    }

    public static String getClientConnectedMessage(NetworkClient client) {
        return "client connected, socket: " + client.getSocket().socket;
    }

    public static String getLastClientMessage(NetworkClient client) {
        return "it was last client, socket: " + client.getSocket().socket;
    }

    public static String getNewClientMessage(LocalSocket socket) {
        return "new client accepted, socket: " + socket;
    }

    public static void runAcceptConnections(NetworkServer server) {
        server.acceptConnections();
    }

    private void acceptConnections() {
        Thread.currentThread().setName(getClass().getName() + " " +
                Thread.currentThread().getName());
        while (!Thread.currentThread().isInterrupted()) {
            try {
                // Blocks until a client connects. The client is registered before start, so it is
                // already in the set when its connected and disconnected callbacks arrive.
                LocalSocket clientSocket = mServer.accept();
                LogUtils.debug(getClass().getName(),
                        () -> NetworkServer.getNewClientMessage(clientSocket));
                NetworkClient client = new NetworkClient(clientSocket, mParameters);
                client.addListener(this);
                mNetworkClients.add(client);
                client.start();
            } catch (IOException ex) {
                // An IOException from accept or client setup is logged and the loop keeps
                // accepting; the loop ends only when the thread is interrupted.
                String name = getClass().getName();
                if (LogUtils.isLoggable(Log.INFO)) {
                    Log.println(Log.INFO, name, ex.getMessage());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Runs on the Notificator thread; the client is used only for the log line.
     */
    private static void notifyClientConnected(NetworkServer server, NetworkClient client) {
        LogUtils.debug(server.getClass().getName(),
                () -> NetworkServer.getClientConnectedMessage(client));
        server.mListeners.forEach(Listener::onClientConnected);
    }

    private static void notifyLastClientDisconnected(NetworkServer server, NetworkClient client) {
        LogUtils.debug(server.getClass().getName(),
                () -> NetworkServer.getLastClientMessage(client));
        server.mListeners.forEach(Listener::onLastClientDisconnected);
    }

    public void addListener(Listener listener) {
        mListeners.add(Objects.requireNonNull(listener));
    }

    @Override
    public void close(Context context) {
        try {
            mExecutor.shutdownNow();
            // The listening descriptor is shut down for reading and writing before it is closed,
            // and then each client's executor is stopped.
            Os.shutdown(mServer.getFileDescriptor(), OsConstants.SHUT_RDWR);
            mServer.close();
            // toArray on the synchronized set takes its snapshot under the set's lock, so clients
            // removing themselves during the loop do not disturb it.
            for (NetworkClient client : mNetworkClients.toArray(new NetworkClient[0])) {
                client.shutdown();
            }
        } catch (IOException | ErrnoException ex) {
            String name = getClass().getName();
            if (LogUtils.isLoggable(Log.WARN)) {
                Log.println(Log.WARN, name, ex.getMessage());
            }
        }
    }

    /**
     * Возвращает соединенный сокет
     *
     * @return сокет {@link ParcelFileDescriptor}
     * @throws IOException Если ошибка установки соединения
     */
    public ParcelFileDescriptor makeNewConnectedSocketFd() throws IOException {
        // The descriptor is duplicated before try-with-resources closes the local socket, so the
        // returned copy stays open. The accept loop picks up the server side of this connection
        // like any other client.
        try (var localSocket = new LocalSocket()) {
            localSocket.connect(mServer.getLocalSocketAddress());
            return ParcelFileDescriptor.dup(localSocket.getFileDescriptor());
        }
    }

    /**
     * Метод вызывается клиентом NetworkClient для оповещения о новом подключении
     *
     * @param client клиент, с которым установилось соединение
     */
    @Override
    public void onClientConnected(NetworkClient client) {
        synchronized (mNetworkClients) {
            // Queued under the set's lock into a FIFO queue, so it cannot reorder with a
            // disconnect.
            mNotificator.putNotification(() -> notifyClientConnected(this, client));
        }
    }

    /**
     * Метод вызывается клиентом NetworkClient для оповещения об отключении
     *
     * @param client клиент, от которого пришло уведомление об отключении
     */
    @Override
    public void onClientDisconnected(NetworkClient client) {
        LogUtils.debug(getClass().getName(),
                () -> NetworkServer.getClientDisconnectedMessage(client));

        // Удаляем клиента и, если он был последним, оповещаем слушателей
        synchronized (mNetworkClients) {
            // remove returns false for a client already removed or never added, so a repeated
            // disconnect queues nothing. Example: with clients A and B connected, A leaving queues
            // nothing, and B leaving then queues one last-client notification.
            if (mNetworkClients.remove(client) && mNetworkClients.isEmpty()) {
                mNotificator.putNotification(() -> notifyLastClientDisconnected(this, client));
            }
        }
    }
}
