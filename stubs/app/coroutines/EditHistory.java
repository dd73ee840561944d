/* Stand-in: Compose foundation's text-field UndoManager (one Compose stand-in): forceSnapshot makes the next edit a new undo step. */
package app.coroutines;

public final class EditHistory {
    public boolean forceSnapshot;
}
