/* Stand-in: Compose UI's Density and LayoutDirection under renamed names (one Compose stand-in). */
package unit

class ScreenDensity(val density: Float, val fontScale: Float)

enum class Direction { Ltr, Rtl }
