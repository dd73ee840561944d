/*
 * Declares one processing step over a SlotContext, shaped as a Kotlin suspend call that takes a
 * Continuation.
 */
package app.ralvitor.session;

import kotlin.coroutines.Continuation;

public interface Processor {

    Object process(SlotContext slotContext, Continuation resumable);
}
