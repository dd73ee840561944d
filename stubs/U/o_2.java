/* Stand-in: Compose's CompositionContext under its minified name (part of the one Compose stand-in): the composer a subcomposition belongs to. */
package U;

public class o_2 {
    public final androidx.compose.runtime.Composer composer;

    public o_2(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }
}
