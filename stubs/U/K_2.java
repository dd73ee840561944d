/* Stand-in: Compose runtime's DisposableEffectResult under its minified name (see androidx.compose.runtime.Composer); a is dispose. */
package U;

public interface K_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
