/*
 * Holds a network server until it is closed with a Context. Closing passes the server to safeClose
 * and then drops it, so later getNetworkServer calls fail and socket requests return null.
 */
package ru.ralvitor.rtcore;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import ru.ralvitor.rtcore.network.NetworkServer;
import ru.ralvitor.rtcore.utils.ContextCloseable;

public final class RtMaintenance implements ContextCloseable {

    private NetworkServer _networkServer;

    public RtMaintenance(NetworkServer networkServer) {
        _networkServer = networkServer;
    }

    @Override
    public void close(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ContextCloseable closer = _networkServer;
        if (closer != null) {
            closer.safeClose(context);
        }
        // Clearing the field makes a repeated close harmless, because a second call finds null and
        // skips safeClose.
        _networkServer = null;
    }


    public NetworkServer getNetworkServer() {
        NetworkServer server = _networkServer;
        Intrinsics.checkNotNull(server);
        return server;
    }





    /**
     * Any failure, including a call after close, is printed and turned into null, so callers must
     * check the result.
     */
    public ParcelFileDescriptor makeNewConnectedSocketFd() {
        try {
            return getNetworkServer().makeNewConnectedSocketFd();
        } catch(Exception error) {
            error.printStackTrace();
            return null;
        }
    }

}
