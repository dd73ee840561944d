/* Stand-in: Compose UI's focusRequester modifier under its minified holder (part of the one Compose stand-in): a modifier carries nothing. */
package androidx.compose.ui.focus;

public final class a_2 {
    private a_2() {
    }

    /** Modifier.focusRequester(requester) */
    public static ui.Modifier a(Object modifier, focus.FocusRequester requester) {
        return modifier instanceof ui.Modifier ? (ui.Modifier) modifier : new ui.Modifier() {
        };
    }
}
