/* Stand-in: Compose runtime's DisposableEffectScope (see androidx.compose.runtime.Composer): onDispose's receiver. */
package androidx.compose.runtime;

public final class DisposableEffectScope extends U.L {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }
}
