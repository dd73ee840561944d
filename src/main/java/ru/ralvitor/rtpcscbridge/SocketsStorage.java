/*
 * Keeps a table from a long scope address to a raw socket file descriptor held as an int. open
 * creates a connected socket through RtCore, detaches its descriptor and stores it under the key.
 * getSocket reads it, returning -1 when the key is missing. close removes the entry and closes the
 * descriptor. The ConcurrentHashMap lets these calls run from different threads.
 */
package ru.ralvitor.rtpcscbridge;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

import ru.ralvitor.rttransport.RtCore;

@SuppressWarnings("unused")
final class SocketsStorage {
    private SocketsStorage() {
    }

    private static final int FAIL = -1;

    private static final @NonNull ConcurrentHashMap<Long, Integer> sockets = new ConcurrentHashMap<>();

    public static void close(final long scopeAddress) {
        // The entry is removed before the descriptor is closed, so a second close for the same key
        // finds nothing and closes nothing.
        final Integer socket = sockets.remove(scopeAddress);
        if (socket != null) {
            try {
                // adoptFd gives ownership back to a ParcelFileDescriptor so close releases the
                // descriptor that open detached.
                ParcelFileDescriptor.adoptFd(socket).close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int getSocket(final long scopeAddress) {
        try {
            final Integer socket = sockets.get(scopeAddress);
            return socket != null ? socket : FAIL;
        } catch (Exception e) {
            e.printStackTrace();
            return FAIL;
        }
    }

    public static boolean open(final long scopeAddress) {
        try {
            // compute runs atomically per key, so two opens for the same address cannot both
            // create a socket. If the lambda throws, the map is left unchanged and open returns
            // false.
            sockets.compute(scopeAddress, (key, value) -> {
                if (value != null) {
                    throw new IllegalStateException("ScopeAddress already in use " + toUnsigned(scopeAddress));
                }

                final ParcelFileDescriptor pfd = RtCore.getInstance().getMaintenance().makeNewConnectedSocketFd();
                if (pfd == null) {
                    throw new IllegalStateException("Cannot makeNewConnectedSocketFd: parcel file descriptor is null");
                }
                // detachFd passes ownership of the descriptor to the map, and the
                // ParcelFileDescriptor no longer closes it.
                return pfd.detachFd();
            });
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    // Decimal representation of the value treated as unsigned
    private static String toUnsigned(long i) {
        // Halving with >>> makes the value non-negative before dividing by 5, which gives the
        // unsigned quotient by 10. For -1 the quotient is 1844674407370955161, 10 times it wraps
        // to -6, so the remainder is 5 and the text is 18446744073709551615. For 25 the quotient
        // is 2 and the remainder is 5.
        final long quotient = (i >>> 1) / 5;
        final long remainder = i - 10 * quotient;
        return Long.toString(quotient) + remainder;
    }
}
