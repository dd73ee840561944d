/* Stand-in: Compose foundation's MutableInteractionSource under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): a its interactions, k tryEmit. */
package y;

public class i_2 implements interaction.InteractionEvents {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> a = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(
            0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /** tryEmit */
    public boolean k(Object interaction) {
        return a.tryEmit(interaction);
    }
}
