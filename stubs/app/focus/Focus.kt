/* Stand-in: Compose UI's FocusOwner and its implementation under renamed names (one Compose stand-in): nothing is laid out, so clearing focus only drops the owner's focus flag. */
package app.focus

interface FocusController

open class FocusControllerImpl : FocusController {
    @JvmField
    var focused = false

    /** clearFocus(focusDirection, force, refreshFocusEvents): true where something was focused. */
    @Suppress("UNUSED_PARAMETER")
    fun clearFocus(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean): Boolean {
        val had = focused
        focused = false
        return had
    }
}
