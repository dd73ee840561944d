/* Stand-in: a Compose foundation node under its minified name (one Compose stand-in): d its event buffer, made on first use. */
package H

class d_2 {
    @JvmField var d: kotlinx.coroutines.flow.MutableSharedFlow<Any?>? = null
}
