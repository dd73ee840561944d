/* Stand-in: Compose foundation's drag scope (one Compose stand-in) under a renamed name, bound to its state. */
package clients;

public final class ClientBinder {
    public final int kind;
    public final ClientHolder holder;

    public ClientBinder(int kind, ClientHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
