/* Stand-in: Compose UI's GlobalSnapshotManager under its minified name (one Compose stand-in): b tells whether an apply notice is pending. */
package F0;

public final class u0_2 {
    public static final java.util.concurrent.atomic.AtomicBoolean b = new java.util.concurrent.atomic.AtomicBoolean(false);

    private u0_2() {
    }
}
