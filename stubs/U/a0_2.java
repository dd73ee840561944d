/* Stand-in: the target a Compose runtime suspend block (A0_2) is run for, under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer). */
package U;

public interface a0_2 {
}
