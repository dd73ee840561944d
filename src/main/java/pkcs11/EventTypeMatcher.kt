package pkcs11

import ru.nsk.kstatemachine.event.Event
import ru.nsk.kstatemachine.event.EventMatcher
import token.pkcs11.StartEvent
import token.pkcs11.StopEvent

/** The session machine's event matchers: type 0 matches StartEvent, type 1 StopEvent. */
class EventTypeMatcher(val type: Int) : EventMatcher<Event> {
    override val eventClass = Event::class

    override suspend fun match(value: Event) = value === if (type == 0) StartEvent else StopEvent
}
