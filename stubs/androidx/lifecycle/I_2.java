package androidx.lifecycle;

/**
 * lifecycle-process's ProcessLifecycleOwner under the minified name I_2, handing on to the real one (from the
 * lifecycle-process AAR): k is the process's owner, i its lifecycle, i.a(observer) adds an observer.
 */
public final class I_2 {
    public static final I_2 k = new I_2();
    public final Registry i = new Registry();

    public static final class Registry {
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
