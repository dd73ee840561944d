/* Stand-in: Compose UI's platform text-input session holder under its minified name (one Compose stand-in): e the entry, whose a starts the input and b holds the running session. */
package F0

import java.util.concurrent.atomic.AtomicReference

class S_2 {
    @JvmField val e = Entry()

    class Entry {
        @JvmField val a = Input()
        @JvmField val b = AtomicReference<Any?>()
    }

    /** e: the platform input starts; no keyboard is shown here. */
    class Input {
        fun e() {}
    }
}
