/* Stand-in: an R8-merged cancellation handler (Compose UI) under its minified name: kind 9 ends the text-input session, clearing the holder's running session. */
package B

class O(private val kind: Int, @Suppress("unused") private val a: Any?, private val b: Any?) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) = when (kind) {
        9 -> (b as F0.S_2).e.b.set(null)
        else -> throw IllegalStateException("B.O kind $kind")
    }
}
