/* Stand-in: Compose's composer under a renamed name; the live composer (see androidx.compose.runtime.Composer). */
package runtime;

public class GroupComposer extends Composer {
}
