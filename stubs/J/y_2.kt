/* Stand-in: an R8-merged Compose lambda under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): kind 1 reads the state's value. */
package J

class y_2(private val state: U.T0_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
