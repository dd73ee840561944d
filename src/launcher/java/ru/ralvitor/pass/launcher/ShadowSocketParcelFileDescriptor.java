/*
 * Lets a ParcelFileDescriptor on a local socket's descriptor be duplicated and detached. dup
 * checks the descriptor against the set that ShadowLocalSocket keeps, and only for a match calls
 * the JDK's internal dup on the descriptor's number. detachFd reads that number, marks the object
 * detached and closes its guard. After that, close leaves the descriptor open for whoever took the
 * number.
 */
package ru.ralvitor.pass.launcher;

import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

/**
 * Host stand-in: Robolectric's ParcelFileDescriptor.dup copies a file's bytes, which a socket has
 * not; a local socket's descriptor is duplicated by the JDK's own dup instead. detachFd, whose
 * Android form the JDK's FileDescriptor cannot serve, hands over the descriptor's number. Other
 * calls keep Robolectric's behaviour.
 */
@Implements(ParcelFileDescriptor.class)
public class ShadowSocketParcelFileDescriptor extends ShadowParcelFileDescriptor {
    @RealObject
    private ParcelFileDescriptor mRealObject;
    /**
     * Set only by detachFd; once it is true, close does nothing.
     */
    private boolean mDetached;

    @Implementation
    protected int detachFd() {
        try {
            // fdVal reads the integer number stored inside the JDK's FileDescriptor.
            Method fdVal = Class.forName("sun.nio.ch.IOUtil").getDeclaredMethod("fdVal", FileDescriptor.class);
            fdVal.setAccessible(true);
            int fd = (int) fdVal.invoke(null, getFileDescriptor());
            // The flag is set before the guard is closed; closing the guard keeps it from
            // reporting an unclosed object when this one is dropped.
            mDetached = true;
            ((android.util.CloseGuard) ReflectionHelpers.getField(mRealObject, "mGuard")).close();
            return fd;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    @Override
    protected void close() throws IOException {
        if (!mDetached) {
            super.close();
        }
    }

    @Implementation
    protected static ParcelFileDescriptor dup(FileDescriptor fd) throws IOException {
        // Any descriptor that ShadowLocalSocket has not recorded goes to Robolectric's dup, which
        // copies file contents.
        if (!ShadowLocalSocket.isSocket(fd)) {
            return ShadowParcelFileDescriptor.dup(fd);
        }
        try {
            Class<?> ioUtil = Class.forName("sun.nio.ch.IOUtil");
            Method fdVal = ioUtil.getDeclaredMethod("fdVal", FileDescriptor.class);
            Method newFd = ioUtil.getDeclaredMethod("newFD", int.class);
            Method dup = Class.forName("sun.nio.ch.InheritedChannel").getDeclaredMethod("dup", int.class);
            fdVal.setAccessible(true);
            newFd.setAccessible(true);
            dup.setAccessible(true);
            // The copy is a new descriptor number for the same socket, wrapped in a fresh
            // FileDescriptor, so closing either one leaves the other open.
            int copy = (int) dup.invoke(null, (int) fdVal.invoke(null, fd));
            return new ParcelFileDescriptor((FileDescriptor) newFd.invoke(null, copy));
        } catch (ReflectiveOperationException e) {
            // Reflection failures surface as the IOException that dup declares.
            throw new IOException(e);
        }
    }
}
