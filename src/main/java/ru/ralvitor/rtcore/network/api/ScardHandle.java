package ru.ralvitor.rtcore.network.api;

import java.util.concurrent.atomic.AtomicInteger;

import ru.ralvitor.rtcore.handle.Handle;

/** A card handle as the client knows it: an id unique in the process, and the handle behind it. */
public class ScardHandle {
    private static final AtomicInteger gNextId = new AtomicInteger();
    private final int mId;
    private final Handle mHandle;

    public ScardHandle(int id, Handle handle) {
        mId = id;
        mHandle = handle;
    }

    public static int getNextId() {
        return gNextId.incrementAndGet();
    }

    public int getId() {
        return mId;
    }

    public Handle getHandle() {
        return mHandle;
    }
}
