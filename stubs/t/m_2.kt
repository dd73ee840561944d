/* Stand-in: an R8-merged Compose animation lambda under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): kind 0 tells whether the transition is on its way to another state. */
package t

class m_2(private val transition: u.q0_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = transition.a.g() != transition.d.value
}
