/*
 * Runnable that runs one of three long-running loops chosen by its type code: a client's
 * interaction, the server's notification sender, or the server's accept loop. The target must be
 * the matching object, and any type other than 0 or 1 runs the accept loop.
 */
package ru.ralvitor.rtcore.network;

public final class ClientTask implements Runnable {
    public static final int RUN_INTERACT = 0;
    public static final int SEND_NOTIFICATIONS = 1;
    public static final int ACCEPT_CONNECTIONS = 2;

    public final int type;
    public final Object target;

    public ClientTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {

        switch(this.type) {
            case 0: NetworkClient.runInteract((NetworkClient) this.target);
                break;
            case 1: ((NetworkServer.Notificator)this.target).sendNotifications();
                break;
            default: NetworkServer.runAcceptConnections((NetworkServer) this.target);
        }
    }
}
