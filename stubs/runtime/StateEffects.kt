/* Stand-in: Compose's mutableStateOf and LaunchedEffect under a renamed holder (one Compose stand-in, see androidx.compose.runtime.Composer). */
package runtime

object StateEffects {
    fun newMutableState(value: Any?): ValueState = ValueState(value)

    fun launchEffect(composer: androidx.compose.runtime.Composer, block: Function2<Any?, Any?, Any?>, key: Any?) =
        composer.launchedEffect(key, block)
}
