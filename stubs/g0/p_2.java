/* Stand-in: Compose UI's Modifier under its minified name (see androidx.compose.ui.Modifier). */
package g0;

public interface p_2 extends androidx.compose.ui.Modifier {
    /** then: modifiers carry nothing, so the chain is the modifier itself */
    default p_2 h(Object other) {
        return this;
    }
}
