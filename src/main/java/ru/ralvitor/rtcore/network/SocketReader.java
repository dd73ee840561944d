/*
 * Reads exact-length blocks from an InputStream, looping until the buffer is full and throwing
 * ConnectionClosedException if the stream ends first.
 */
package ru.ralvitor.rtcore.network;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import ru.ralvitor.rtcore.exception.ConnectionClosedException;

public final class SocketReader {
    private final InputStream input;

    public SocketReader(@NotNull InputStream input) {
        this.input = input;
    }

    /**
     * Writes into the backing array from index 0 up to the limit and leaves the position
     * unchanged, so callers use absolute gets; a limit of 0 returns at once.
     */
    public final void readData(@NotNull ByteBuffer buffer) throws IOException {
        int read = 0;
        while (read != buffer.limit()) {
            int readResult = input.read(buffer.array(), read, buffer.limit() - read);
            if (readResult == -1)
                throw new ConnectionClosedException("Connection closed while read");
            else
                read += readResult;
        }
    }
}
