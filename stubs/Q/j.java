/* Stand-in: Compose foundation's press scope under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): a awaits the press's end. */
package Q;

public interface j {
    Object a(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
