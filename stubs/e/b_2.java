/* Stand-in: Compose runtime's ObserverHandle under its minified name: removeListener is dispose. */
package e;

public interface b_2 {
    void removeListener();
}
