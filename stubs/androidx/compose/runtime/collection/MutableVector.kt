/* Stand-in: Compose runtime's MutableVector (one Compose stand-in), on a java.util.ArrayList. */
package androidx.compose.runtime.collection

class MutableVector<T> : ArrayList<T>()

fun <T> mutableVectorOf(): MutableVector<T> = MutableVector()
