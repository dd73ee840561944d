/* Stand-in: an R8-merged frame callback (Compose foundation) under its minified name: it takes the frame time and does nothing more here (nothing is drawn). */
package U

class b0_2(@JvmField val a: Any?, @Suppress("unused") private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(frameTime: Any?): Any? = Unit
}
