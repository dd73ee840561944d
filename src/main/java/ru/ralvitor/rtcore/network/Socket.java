/*
 * Bundles an accepted LocalSocket with a SocketReader over its input and its raw output stream,
 * which the client and its dispatchers share; closing it closes the LocalSocket.
 */
package ru.ralvitor.rtcore.network;

import android.net.LocalSocket;

import org.jetbrains.annotations.NotNull;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public final class Socket implements Closeable {
    public final LocalSocket socket;
    public final SocketReader input;
    public final OutputStream output;

    public Socket(@NotNull LocalSocket socket) throws IOException {
        this.socket = socket;
        this.input = new SocketReader(socket.getInputStream());
        this.output = socket.getOutputStream();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
