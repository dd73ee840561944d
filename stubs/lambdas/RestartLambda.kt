/* Stand-in: Compose's restart lambdas under a renamed merged name (one Compose stand-in): composing the scope again calls its composable with the same arguments; kind 18 is foundation's Canvas. */
package lambdas

import app.credential.util.drawWithModifier

class RestartLambda(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        drawWithModifier(first as modifier.UiModifier, second as (Any?) -> Unit, composer as runtime.GroupComposer, changed or 1)
        return Unit
    }
}
