/* Stand-in: Compose animation's frame lambda under its minified name (one Compose stand-in): each frame goes to the transition with the duration scale. */
package S

class t_2(private val transition: app.theme.q0_2, private val durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = transition.onFrame(frameTimeNanos, durationScale)
}
