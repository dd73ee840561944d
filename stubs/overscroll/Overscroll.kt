/* Stand-in: Compose foundation's overscroll (OverscrollEffect, the Android edge-effect and no-op effects, OverscrollConfiguration and its local, the scroll container clips) under renamed names (one Compose stand-in): nothing is drawn, so each modifier is the empty one. */
package overscroll

import android.content.Context
import modifier.UiModifier

interface OverscrollHandler {
    fun modifier(): UiModifier
}

class OverscrollConfig

class EdgeOverscroll(val context: Context, val config: OverscrollConfig) : OverscrollHandler {
    override fun modifier(): UiModifier = UiModifier
}

object Overscrolls {
    @JvmField
    val NONE: OverscrollHandler = object : OverscrollHandler {
        override fun modifier(): UiModifier = UiModifier
    }
}

object OverscrollLocals {
    @JvmField
    val CONFIG = U.U0_2("LocalOverscrollConfiguration", OverscrollConfig())
}

object ClipModifiers {
    @JvmField
    val vertical: UiModifier = UiModifier

    @JvmField
    val horizontal: UiModifier = UiModifier
}
