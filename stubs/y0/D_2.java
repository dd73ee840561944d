/* Stand-in: Compose UI's pointer-input modifier node under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): it is its own pointer-input scope. */
package y0;

public class D_2 extends j0.e_2 implements v_2 {
}
