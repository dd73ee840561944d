/* Stand-in: Compose UI's Modifier under a renamed name (one Compose stand-in, see androidx.compose.ui.Modifier): modifiers carry nothing; the companion is the empty modifier. */
package modifier

interface UiModifier : g0.p_2 {
    fun then(other: Any?): UiModifier = this

    companion object : UiModifier
}
