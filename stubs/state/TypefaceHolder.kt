/* Stand-in, part of the one Compose stand-in: Compose text's typeface dirty tracker, a list of resolved states (newest first). */
package state

class TypefaceHolder(val result: Any, val next: TypefaceHolder?) {
    val typeface: Any? = (result as androidx.compose.runtime.State<*>).value
}
