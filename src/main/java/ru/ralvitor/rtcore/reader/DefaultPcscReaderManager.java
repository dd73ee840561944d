/*
 * Keeps its readers in a set that holds insertion order. The set changes only inside the
 * synchronized helper methods, under the object's lock, and listeners are told of changes after
 * that lock is released.
 */
package ru.ralvitor.rtcore.reader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

/** A reader manager that keeps the readers it added, so that they can be removed by a predicate. */
public abstract class DefaultPcscReaderManager<T extends PcscReader> extends AbstractPcscReaderManager {
    private final Set<T> mReaders = new LinkedHashSet<>();

    public void addReader(T reader) {
        // A reader already in the set is not added again, so it raises no event.
        if (addReaderHelper(reader)) {
            notifyReaderAdded(reader);
        }
    }

    public void removeReaders(Predicate<T> removeIf) {
        // Removed readers are first collected under the lock, then reported one by one in
        // insertion order.
        for (T reader : removeReadersHelper(removeIf)) {
            notifyReaderRemoved(reader);
        }
    }

    protected synchronized boolean addReaderHelper(T reader) {
        return mReaders.add(reader);
    }

    /**
     * The predicate runs while the lock is held, so it must not wait on other work that needs this
     * manager.
     */
    protected synchronized Collection<T> removeReadersHelper(Predicate<T> removeIf) {
        Collection<T> removed = new ArrayList<>();
        for (Iterator<T> it = mReaders.iterator(); it.hasNext(); ) {
            T reader = it.next();
            if (removeIf.test(reader)) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // the set would throw if it were changed directly inside the loop.
                it.remove();
                removed.add(reader);
            }
        }
        return removed;
    }
}
