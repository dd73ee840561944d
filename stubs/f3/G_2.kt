// Stand-in: kotlinx.coroutines.Dispatchers under its minified name, handing on to the real one.
package f3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object G_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
