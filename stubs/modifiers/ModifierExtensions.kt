/* Stand-in: Compose UI's clipToBounds under a renamed holder (one Compose stand-in): nothing is drawn, so it hands back its modifier. */
package modifiers

object ModifierExtensions {
    fun <M : g0.p_2> clipToBounds(modifier: M): M = modifier
}
