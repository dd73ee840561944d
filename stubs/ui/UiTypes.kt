/* Stand-in: Compose UI's Modifier, Alignment, semantics element and materializeModifier under renamed names (one Compose stand-in): nothing is placed, a modifier carries nothing. */
package ui

interface UiModifier : modifier.UiModifier

interface UiAlignment

object UiAlignments {
    @JvmField
    val center: UiAlignment = object : UiAlignment {}
}

object UiModifiers {
    @JvmField
    val semanticsElement: UiModifier = object : UiModifier {}
}

object ModifierMaterializer {
    fun <M : g0.p_2> materialize(composer: androidx.compose.runtime.Composer, modifier: M): M = modifier
}
