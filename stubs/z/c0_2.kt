/* Stand-in: foundation-layout's AndroidWindowInsets under its minified name (one Compose stand-in): its insets as the window last gave them, none until then. */
package z

import androidx.core.graphics.Insets

class c0_2(val name: String) {
    @JvmField
    var insets: Insets = Insets.NONE

    fun insets(): Insets = insets
}
