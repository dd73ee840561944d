/* Stand-in: an R8-merged Compose lambda under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): kind 12 takes a cancelled bring-into-view request off its queue. */
package n0

class l_2(private val kind: Int, private val queue: C.j.Queue, private val request: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val requests = queue.a
        val index = (0 until requests.f).firstOrNull { requests.d[it] === request } ?: return
        System.arraycopy(requests.d, index + 1, requests.d, index, requests.f - index - 1)
        requests.d[--requests.f] = null
    }
}
