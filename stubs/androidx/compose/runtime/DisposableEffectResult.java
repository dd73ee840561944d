/* Stand-in: Compose runtime's DisposableEffectResult (see androidx.compose.runtime.Composer): what an effect undoes. */
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
