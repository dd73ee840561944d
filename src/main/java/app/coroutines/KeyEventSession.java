/*
 * Bundles one key event's inputs for a text field: state, current value, editable and enabled
 * flags, the remembered selection state and dead-key combiner, the filter, an optional history,
 * the key mapping and the change callback. KeyEventHandler kind 0 reads these fields, and
 * submitEdits turns a list of edits into a new value for onChange.
 */
package app.coroutines;

import java.util.ArrayList;
import java.util.List;

public final class KeyEventSession {
    public final TextFieldState textState;

    public final J.J_2 state;

    public final U0.w_2 value;

    public final boolean editable;

    public final boolean enabled;

    public final J.P_2 selectionState;

    public final U0.p_2 filter;

    public final EditHistory history;

    public final DeadKeyCombiner deadKeys;

    public final KeyMapping keyMapping;

    public final kotlin.jvm.functions.Function1 onChange;

    public final int maxLength;

    public KeyEventSession(TextFieldState textState, J.J_2 state, U0.w_2 value, boolean editable, boolean enabled, J.P_2 selectionState, U0.p_2 filter, EditHistory history, DeadKeyCombiner deadKeys, kotlin.jvm.functions.Function1 onChange, int maxLength) {
        // The key mapping is not a parameter; every session uses
        // TextFieldSupport.defaultKeyMapping.
        KeyMapping mapping = TextFieldSupport.defaultKeyMapping;
        this.textState = textState;
        this.state = state;
        this.value = value;
        this.editable = editable;
        this.enabled = enabled;
        this.selectionState = selectionState;
        this.filter = filter;
        this.history = history;
        this.deadKeys = deadKeys;
        this.keyMapping = mapping;
        this.onChange = onChange;
        this.maxLength = maxLength;

    }

    public final void submitEdits(List list) {
        Q5.b_2 processor = this.textState.processor;
        ArrayList edits = G2.n_2.D0(list);
        // A new U0.i_2 goes in at index 0, so it comes before the caller's edits in the list given
        // to processor.l. The returned value goes to onChange and is not kept here.
        edits.add(0, new U0.i_2());
        U0.w_2 newValue = processor.l(edits);
        this.onChange.invoke(newValue);
    }
}
