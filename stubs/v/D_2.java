/* Stand-in: Compose UI's CompositionLocalConsumerModifierNode under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package v;

public interface D_2 {
}
