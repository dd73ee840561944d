/*
 * Registry of open card handles for one API instance, keyed by integer id, plus a context id
 * unique within the process. Handles are added by connect and are removed and closed by
 * disconnect, or by close, which closes every remaining one with LEAVE_CARD. The map is
 * concurrent, so lookups from card executors may overlap registration from connect.
 */
package ru.ralvitor.rtcore.network.api;

import text.FormatUtils;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.handle.Handle;

public class ScardContext implements Closeable {
    /**
     * Shared across all contexts; incrementAndGet gives the first context id 1, the second 2, and
     * so on.
     */
    private final static AtomicLong gNextId = new AtomicLong();
    private final long mId;
    private final Map<Integer, ScardHandle> mScardHandles = new ConcurrentHashMap<>();

    public ScardContext() {
        mId = gNextId.incrementAndGet();
    }

    @Override
    public void close() {
        // Iterates a copy because each close removes its entry from the map; a failure on one
        // handle is printed and the loop continues.
        for (final ScardHandle h : new ArrayList<>(mScardHandles.values())) {
            tryCloseScardHandle(h.getId(), Handle.Disposition.Type.LEAVE_CARD);
        }
    }

    public void closeScardHandle(final int id, final Handle.Disposition.Type disposition) throws InvalidHandleException {
        // The entry is removed before closing, so the id is gone even if closing the handle
        // throws.
        final ScardHandle h = mScardHandles.remove(id);
        if (h == null) {
            throw new InvalidHandleException(FormatUtils.describeValue(id, "ScardHandle not found, id: "));
        }
        h.getHandle().close(disposition);
    }

    public long getId() {
        return mId;
    }

    public Handle getScardHandle(final int id) {
        try {
            final ScardHandle result = mScardHandles.get(id);
            if (result == null) {
                throw new InvalidHandleException(FormatUtils.describeValue(id, "ScardHandle not found, id: "));
            }
            return result.getHandle();
        } catch (final Throwable e) {
            // Rethrows InvalidHandleException unchecked, so callers need not declare it while it
            // still reaches catch blocks for that type.
            throw sneakyThrow(e);
        }
    }

    public void putScardHandle(final int id, final Handle h) {
        // An existing entry with the same id is replaced without closing its handle.
        mScardHandles.put(id, new ScardHandle(id, h));
    }

    public void tryCloseScardHandle(final int id, final Handle.Disposition.Type disposition) {
        try {
            closeScardHandle(id, disposition);
        } catch (final PcscException e) {
            // Failures are only printed, which lets close and the connect cleanup continue.
            e.printStackTrace();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
