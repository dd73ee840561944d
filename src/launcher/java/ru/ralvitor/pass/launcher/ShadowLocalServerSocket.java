/*
 * Backs Android's LocalServerSocket with a JDK Unix-domain server channel bound to the file that
 * ShadowLocalSocket.pathOf derives from the name, so a LocalSocket that connects to the same name
 * reaches it. The constructor binds, accept hands each accepted channel to a new LocalSocket's
 * shadow, and close releases both the channel and the file.
 */
package ru.ralvitor.pass.launcher;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.file.Files;
import java.nio.file.Path;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/** Host stand-in: LocalServerSocket on a JDK Unix-domain server channel (see ShadowLocalSocket). */
@Implements(LocalServerSocket.class)
public class ShadowLocalServerSocket {
    private ServerSocketChannel channel;
    private LocalSocketAddress address;
    private Path path;

    @Implementation
    protected void __constructor__(String name) throws IOException {
        address = new LocalSocketAddress(name);
        path = ShadowLocalSocket.pathOf(name);
        // An abstract name is free once its socket is closed: a file left by an earlier run goes.
        Files.deleteIfExists(path);
        // Binding fails if the path already exists, which is why the delete comes first.
        channel = ServerSocketChannel.open(StandardProtocolFamily.UNIX).bind(UnixDomainSocketAddress.of(path));
    }

    @Implementation
    protected LocalSocket accept() throws IOException {
        // The new LocalSocket has no channel of its own; the accepted one is set on its shadow,
        // which then serves its streams. accept blocks until a client connects.
        LocalSocket socket = new LocalSocket();
        ((ShadowLocalSocket) Shadow.extract(socket)).channel = channel.accept();
        return socket;
    }

    @Implementation
    protected FileDescriptor getFileDescriptor() {
        return ShadowLocalSocket.fileDescriptorOf(channel);
    }

    @Implementation
    protected LocalSocketAddress getLocalSocketAddress() {
        return address;
    }

    @Implementation
    protected void close() throws IOException {
        channel.close();
        // Removing the file lets a later server with this name bind again.
        Files.deleteIfExists(path);
    }
}
