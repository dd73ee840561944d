/* Stand-in: foundation-layout's WindowInsetsHolder under a renamed name (one Compose stand-in): one holder per view, with its IME insets. */
package layout

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.util.WeakHashMap

class InsetsHolder private constructor() {
    val ime = z.c0_2("ime")

    companion object {
        private val holders = WeakHashMap<Any?, InsetsHolder>()

        fun current(composer: androidx.compose.runtime.Composer): InsetsHolder =
            synchronized(holders) { holders.getOrPut(composer.consume(AndroidCompositionLocals_androidKt.f)) { InsetsHolder() } }
    }
}
