// Stand-in: Compose's focus requester and its focus direction under renamed names (one Compose stand-in): with
// nothing laid out there is no focus target, so a request moves nothing.
package focus

class FocusOptions(val direction: Int, val mode: Int)

open class FocusHandle {
    fun request(options: FocusOptions): Boolean = false
}
