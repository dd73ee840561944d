package app.common

import java.util.concurrent.CopyOnWriteArraySet

/** The token listeners a module's slot events go to. */
class EventHistory(val capacity: Int) {
    val items = CopyOnWriteArraySet<Any>()

    fun add(listener: Any) = items.add(listener)
}
