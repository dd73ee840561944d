/* Stand-in: Compose foundation's KeyMapping (one Compose stand-in): a key event's text-field command, 0 for none. */
package app.coroutines;

public interface KeyMapping {
    int map(android.view.KeyEvent event);
}
