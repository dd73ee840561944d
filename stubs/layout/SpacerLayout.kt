/* Stand-in: foundation-layout's Spacer under a renamed holder (one Compose stand-in): nothing is laid out. */
package layout

object SpacerLayout {
    fun spacer(composer: androidx.compose.runtime.Composer, modifier: g0.p_2) = z.d_2.b(composer, modifier)
}
