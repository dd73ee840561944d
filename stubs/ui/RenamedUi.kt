/* Stand-in: Compose UI's alignments, the Modifier companion and composed modifiers under renamed names (one Compose stand-in): nothing is placed, a modifier carries nothing. */
package ui

interface HorizontalAlignment

interface VerticalAlignment

object ModifierCompanion : Modifier {
    @JvmField
    val INSTANCE: Modifier = this
}

object ComposedModifiers {
    /** materializeModifier */
    @JvmStatic
    fun materialize(composer: runtime.Composer, modifier: Any?): Modifier = ModifierCompanion

    /** Modifier.composed(factory): the modifier itself (nothing is composed into it). */
    @JvmStatic
    fun composed(modifier: Any?, factory: Any?): Modifier = ModifierCompanion
}
