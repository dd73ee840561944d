/* Stand-in: kotlinx-coroutines-android's HandlerContext under a renamed name: the real dispatcher on the handler. */
package mainthread

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class HandlerHolder(handler: Handler) {
    val dispatcher: HandlerDispatcher = handler.asCoroutineDispatcher()
}
