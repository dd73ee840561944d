/* Stand-in: Compose foundation's MutableInteractionSource under its minified name (one Compose stand-in): a its interactions. */
package y

class i_2 {
    @JvmField val a = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
