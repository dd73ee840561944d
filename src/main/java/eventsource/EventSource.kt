package eventsource

import kotlinx.coroutines.flow.Flow

/** A source of events that a screen collects while its lifecycle is started. */
interface EventSource {
    val events: Flow<Any?>
}
