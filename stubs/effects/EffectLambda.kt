/*
 * Stand-in: Compose foundation's IME-visibility effect (the kind 26 of the merged lambda class
 * app.ralvitor.coroutines.SuspendLambdaBlock, which is kept out of the build) under a renamed name (one Compose
 * stand-in): it sets the state to whether the IME's bottom inset is above zero; no window sends insets here.
 */
package effects

class EffectLambda(
    private val ime: z.c0_2,
    private val density: unit.ScreenDensity,
    private val state: runtime.ValueState,
    private val completion: Any?,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.value = ime.insets().bottom > 0
        return Unit
    }
}
