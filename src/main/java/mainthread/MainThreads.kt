/*
 * Keeps main-looper helpers: a reflectively created async Handler, a zero flags constant and a
 * volatile Choreographer slot.
 */
package mainthread

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * runCatching leaves this null if the reflective call throws, instead of failing initialization.
 */
private val handler: HandlerHolder? = runCatching {
    HandlerHolder(createAsyncHandler(Looper.getMainLooper()))
}.getOrNull()

@JvmField
val NO_FLAGS = 0

@Volatile
private var choreographer: Choreographer? = null

// Calls Handler.createAsync(Looper) through reflection.
fun createAsyncHandler(looper: Looper): Handler =
    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
