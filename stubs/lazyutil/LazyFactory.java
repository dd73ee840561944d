package lazyutil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import lazyinit.LazyValue;
import lazyinit.SynchronizedLazyValue;
import lazyinit.ThreadSafetyMode;

/** kotlin.LazyKt under a renamed name, calling the real one. One member per block. */
public final class LazyFactory {
    /** lazy(initializer) */
    public static <T> SynchronizedLazyValue<T> lazy(Function0<? extends T> initializer) {
        // Unlike the Lazy that Kotlin's lazy returns, this wrapper does not pass on toString, so
        // it never shows the value.
        return new SynchronizedLazyValue<>(LazyKt.lazy(initializer));
    }

    /** lazy(mode, initializer) */
    public static <T> LazyValue<T> lazyWithMode(ThreadSafetyMode mode, Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(mode.real(), initializer);
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
