package theme

import androidx.compose.runtime.Composer
import composable.ComposableLambda
import palette.Palette
import palette.localPalette

/** The app's theme: provides the palette, then draws the content. */
@Suppress("UNUSED_PARAMETER")
fun AppTheme(darkTheme: Boolean, content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startReplaceGroup(-1729461416)
    composer.provide(localPalette, Palette(if (darkTheme) 0xFF000000 else 0xFFFFFFFF))
    content.invoke(composer, 0)
    composer.endGroup(false)
}
