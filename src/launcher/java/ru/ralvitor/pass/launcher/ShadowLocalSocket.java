/*
 * Runs LocalSocket on a JDK SocketChannel kept in the package-visible channel field. connect fills
 * it on the client's side, and ShadowLocalServerSocket.accept fills it on the server's side. The
 * streams read from and write to that channel directly. Each descriptor handed out through
 * fileDescriptorOf is remembered, so ShadowSocketParcelFileDescriptor can tell a socket's
 * descriptor from a file's.
 */
package ru.ralvitor.pass.launcher;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.SocketChannel;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in: Robolectric cannot create Android's local sockets, so LocalSocket runs on the
 * JDK's Unix-domain socket channels. An abstract-namespace name becomes a socket file in the
 * temporary directory, one per JVM (each hosted run is its own device; Robolectric's pid is the same in all).
 */
@Implements(LocalSocket.class)
public class ShadowLocalSocket {
    /**
     * Weak keys let a descriptor drop out once nothing else holds it; the synchronized wrapper
     * serializes access from several threads.
     */
    private static final Set<FileDescriptor> SOCKET_FDS =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    SocketChannel channel;

    static Path pathOf(String name) {
        // Example: pid 4242 and name "pcsc" give the file 4242.pcsc in the temporary directory, so
        // the client and the server in one JVM meet at the same path.
        return Path.of(System.getProperty("java.io.tmpdir"), ProcessHandle.current().pid() + "." + name);
    }

    /** The channel's own descriptor (the JDK keeps it in sun.nio.ch, opened to us by the pom). */
    static FileDescriptor fileDescriptorOf(Channel channel) {
        try {
            // The method is looked up on the channel's runtime class, because the Channel
            // interface declares no getFD.
            java.lang.reflect.Method getFd = channel.getClass().getMethod("getFD");
            getFd.setAccessible(true);
            FileDescriptor fd = (FileDescriptor) getFd.invoke(channel);
            // FileDescriptor keeps Object's equality, so isSocket later matches only this same
            // object and not another descriptor with the same number.
            SOCKET_FDS.add(fd);
            return fd;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean isSocket(FileDescriptor fd) {
        return SOCKET_FDS.contains(fd);
    }

    @Implementation
    protected void connect(LocalSocketAddress endpoint) throws IOException {
        // Each call opens a new channel to the file that the server bound under the same name.
        channel = SocketChannel.open(java.net.UnixDomainSocketAddress.of(pathOf(endpoint.getName())));
    }

    @Implementation
    protected InputStream getInputStream() {
        return new InputStream() {
            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                // A -1 at end of stream stays -1; otherwise the byte is masked into 0..255, so
                // byte -1 becomes 255.
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // A zero length returns 0 without touching the channel, as InputStream requires;
                // otherwise this is the channel's count, or -1 at end of stream.
                return len == 0 ? 0 : channel.read(ByteBuffer.wrap(b, off, len));
            }
        };
    }

    @Implementation
    protected OutputStream getOutputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[] {(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                ByteBuffer buffer = ByteBuffer.wrap(b, off, len);
                // One channel write may take only part of the buffer, so the loop repeats until
                // all len bytes are sent.
                while (buffer.hasRemaining()) {
                    channel.write(buffer);
                }
            }
        };
    }

    @Implementation
    protected FileDescriptor getFileDescriptor() {
        // Null until connect or accept has set a channel.
        return channel == null ? null : fileDescriptorOf(channel);
    }

    @Implementation
    protected boolean isConnected() {
        return channel != null && channel.isConnected();
    }

    @Implementation
    protected void shutdownInput() throws IOException {
        channel.shutdownInput();
    }

    @Implementation
    protected void close() throws IOException {
        if (channel != null) {
            channel.close();
        }
    }
}
