/* Stand-in: Compose foundation's Image measure policy and restart lambda under renamed names (one Compose stand-in): nothing is measured; composing the scope again calls Image (app.util.ContentBox) with the same arguments. */
package box

import app.util.ContentBox

object ImageMeasurePolicy

class RestartImage(
    private val painter: painting.ImagePainter,
    private val modifier: ui.UiModifier,
    private val alignment: ui.UiAlignment,
    private val contentScale: scale.ContentScaling,
    private val alpha: Float,
    private val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ContentBox(painter, modifier, alignment, contentScale, alpha, composer as runtime.Composer, changed or 1)
        return Unit
    }
}
