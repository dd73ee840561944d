/* Stand-in: Compose runtime's DisposableEffectScope under its minified name (see androidx.compose.runtime.Composer); androidx.compose.runtime.DisposableEffectScope is it. */
package U;

public abstract class L {
}
