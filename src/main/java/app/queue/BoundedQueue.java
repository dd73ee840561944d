/*
 * Queue that also implements RxJava's Disposable and reports its capacity.
 */
package app.queue;

public interface BoundedQueue extends Queue, io.reactivex.disposables.Disposable {
    int capacity();
}
