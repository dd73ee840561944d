/* Stand-in: Compose's indication instance under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): a handles one interaction in the scope. */
package Q;

public interface a_2 {
    void a(Object interaction, kotlinx.coroutines.CoroutineScope scope);
}
