package lazyutil;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import lazyinit.SynchronizedLazyValue;

/** kotlin.LazyKt under a renamed name, calling the real one. One member per block. */
public final class LazyFactory {
    /** lazy(initializer) */
    public static <T> SynchronizedLazyValue<T> lazy(Function0<? extends T> initializer) {
        return new SynchronizedLazyValue<>(LazyKt.lazy(initializer));
    }
}
