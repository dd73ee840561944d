/* Stand-in: androidx.lifecycle's LifecycleOwner under its minified name, extending the real one; g() reads its lifecycle's current state (d). */
package androidx.lifecycle;

public interface w_2 extends LifecycleOwner {
    default Current g() {
        return new Current(getLifecycle().getCurrentState());
    }

    final class Current {
        public final Lifecycle.State d;

        public Current(Lifecycle.State d) {
            this.d = d;
        }
    }
}
