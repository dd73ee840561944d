/* Stand-in: Compose animation's lazily made SnapshotStateObserver for seekable transitions, under its minified holder (one Compose stand-in, see androidx.compose.runtime.Composer). */
package u;

public final class u0_2 {
    public static final kotlin.Lazy<e0.s_2> a = kotlin.LazyKt.lazy(e0.s_2::new);

    private u0_2() {
    }
}
