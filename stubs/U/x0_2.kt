/* Stand-in: an R8-merged Compose lambda under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): kind 8 tells whether the IME's bottom inset is above zero. */
package U

class x0_2(private val kind: Int, private val ime: z.c0_2, private val density: b1.c_2) : () -> Any? {
    override fun invoke(): Any? = ime.insets().bottom > 0
}
