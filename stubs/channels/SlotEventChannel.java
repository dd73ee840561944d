/* Stand-in: kotlinx.coroutines' SendChannel of slot events under a renamed name, extending the real one (SlotEventWatcher's slotEvents). */
package channels;

public interface SlotEventChannel extends kotlinx.coroutines.channels.SendChannel<slots.SlotEvent> {
}
