/* Stand-in: a Compose runtime suspend block on a scope and a target under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): a suspend lambda's Function3, a its invoke. */
package U;

public interface A0_2 extends U2.f {
}
