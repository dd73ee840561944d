/* Stand-in: Compose UI's LocalDensity and LocalLayoutDirection under a renamed holder (one Compose stand-in); read by default where nothing provides them. */
package platform

object UiLocals {
    @JvmField
    val LOCAL_DENSITY = U.U0_2("LocalDensity", unit.ScreenDensity(1f, 1f))

    @JvmField
    val LOCAL_LAYOUT_DIRECTION = U.U0_2("LocalLayoutDirection", unit.Direction.Ltr)
}
