/* Stand-in: Compose foundation's PagerState under its minified name (one Compose stand-in): r its interaction source, whose a are the interactions. */
package Q

class p_2 {
    @JvmField val r = Interactions()

    class Interactions {
        @JvmField val a = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    }
}
