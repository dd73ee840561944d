/* Stand-in: Compose foundation's key command on a prepared selection (one Compose stand-in); TextFieldSupport maps no key to a command, so none runs. */
package app.coroutines;

public final class KeyCommandAction {
    public KeyCommandAction(int command, KeyEventSession session, V2.r_2 handled) {
    }

    public void invoke(J.G_2 selection) {
    }
}
