package lazyinit;

/** kotlin.Lazy under a renamed name. */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
