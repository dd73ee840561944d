/* Stand-in: Compose's CompositionLocal (one Compose stand-in, see androidx.compose.runtime.Composer): a typed key the composer provides a value under. */
package androidx.compose.runtime

open class CompositionLocal<T>(name: String) : U.U0_2(name)
