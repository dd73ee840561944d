/* Stand-in: Compose material's sheet state under its minified name (one Compose stand-in): f_2 its drag offset (b the value; b(delta) moves it at once, nothing animates), c its visibility (e, shown). */
package L0

import kotlin.coroutines.Continuation

class c_2 {
    @JvmField val f_2 = Offset()
    @JvmField val c = Visibility()

    class Offset {
        @JvmField var b = 0.0f

        fun b(delta: Float, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>): Any? {
            b += delta
            return Unit
        }
    }

    class Visibility {
        @JvmField val e: U.m0_2<Any?> = object : U.m0_2<Any?> {
            override var value: Any? = true
        }
    }
}
