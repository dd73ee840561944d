/* Stand-in: androidx.lifecycle's Lifecycle.State under its minified name; the constants are the real ones. */
package androidx.lifecycle;

public final class q_2 {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;

    private q_2() {
    }
}
