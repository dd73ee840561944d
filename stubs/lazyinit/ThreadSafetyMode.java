package lazyinit;

/** kotlin.LazyThreadSafetyMode under a renamed name; real() is the real mode of the same name. */
public enum ThreadSafetyMode {
    SYNCHRONIZED,
    NONE;

    public kotlin.LazyThreadSafetyMode real() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
