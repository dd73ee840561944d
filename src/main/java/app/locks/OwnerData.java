/*
 * Records an owner together with the thread that built the record, capturing
 * Thread.currentThread() at construction.
 */
package app.locks;

import kotlin.jvm.internal.Intrinsics;

// Equality and hash code depend only on the owner, not on the recorded thread
public final class OwnerData<T extends TimeoutProvider> {
    public final T owner;
    public final Thread thread;

    public OwnerData(T t) {
        this.owner = t;
        Thread currentThread = Thread.currentThread();
        this.thread = currentThread;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check ignores the type argument, so records with equal owners compare
        // equal whatever T was.
        if (!(other instanceof OwnerData)) {
            return false;
        }
        OwnerData ownerData = (OwnerData) other;
        if (!Intrinsics.areEqual(this.owner, ownerData.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null owner throws NullPointerException here, although equals accepts null owners
        // through areEqual.
        return this.owner.hashCode();
    }

    @Override
    public final String toString() {
        return "OwnerData(owner=" + this.owner + ")";
    }
}
