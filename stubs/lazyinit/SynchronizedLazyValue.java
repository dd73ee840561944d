package lazyinit;

import kotlin.Lazy;

/** Kotlin's synchronized lazy under a renamed name, wrapping the real kotlin.Lazy that LazyKt.lazy builds. */
public final class SynchronizedLazyValue<T> implements LazyValue<T> {
    private final Lazy<T> lazy;

    public SynchronizedLazyValue(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
