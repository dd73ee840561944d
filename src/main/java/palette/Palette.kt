package palette

import androidx.compose.runtime.CompositionLocal

/** The app's colours (ARGB) as the screens read them from the theme. */
class Palette(val background: Long)

/** The palette AppTheme provides to the content below it. */
val localPalette = CompositionLocal<Palette>("LocalPalette")
