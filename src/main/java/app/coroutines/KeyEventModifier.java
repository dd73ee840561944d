/*
 * A three-argument composable function that turns the stored text-field settings into a key-event
 * modifier. Each call reuses a remembered J.P_2 selection state and DeadKeyCombiner, and builds a
 * fresh KeyEventSession from them and the fields. It reuses a remembered KeyEventHandler of kind 0
 * unless composer.h reports the session as changed. That handler is wrapped by
 * androidx.compose.ui.input.key.a_2.a and returned.
 */
package app.coroutines;

public final class KeyEventModifier extends V2.l_2<Object> implements U2.f {
    public final TextFieldState textState;
    public final J.J_2 state;
    public final U0.w_2 value;
    public final boolean editable;
    public final boolean enabled;
    public final U0.p_2 filter;
    public final EditHistory historyHolder;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int maxLength;

    public KeyEventModifier(TextFieldState textState, J.J_2 state, U0.w_2 value, boolean editable, boolean enabled, U0.p_2 filter, EditHistory historyHolder, kotlin.jvm.functions.Function1 onChange, int maxLength) {
        super(3);
        this.textState = textState;
        this.state = state;
        this.value = value;
        this.editable = editable;
        this.enabled = enabled;
        this.filter = filter;
        this.historyHolder = historyHolder;
        this.onChange = onChange;
        this.maxLength = maxLength;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        g0.p_2 modifier = (g0.p_2) obj;
        g0.p_2 keyModifier;
        U.r_2 composer = (U.r_2) obj2;
        ((Number) obj3).intValue();
        composer.V(851809892);
        Object rememberedValue = composer.K();
        U.Z_2 empty = U.l_2.a;
        // The selection state and the dead-key combiner are each created only when composer.K
        // returns the U.l_2.a marker, and are then stored with g0. Later calls reuse them, so a
        // pending dead key carries over between calls.
        if (rememberedValue == empty) {
            rememberedValue = new J.P_2();
            composer.g0(rememberedValue);
        }
        J.P_2 selectionState = (J.P_2) rememberedValue;
        Object deadKeysValue = composer.K();
        if (deadKeysValue == empty) {
            deadKeysValue = new DeadKeyCombiner();
            composer.g0(deadKeysValue);
        }
        DeadKeyCombiner deadKeys = (DeadKeyCombiner) deadKeysValue;
        KeyEventSession session = new KeyEventSession(this.textState, this.state, this.value, this.editable, this.enabled, selectionState, this.filter, this.historyHolder, deadKeys, this.onChange, this.maxLength);

        boolean changed = composer.h(session);
        rememberedValue = composer.K();
        // The handler is rebuilt when the session changed or nothing was remembered yet. Its name
        // and signature strings name KeyEventSession.process, and its kind of 0 routes calls to
        // the key-event branch of KeyEventHandler.
        if (changed || rememberedValue == empty) {
            KeyEventHandler handler = new KeyEventHandler(1, session, KeyEventSession.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 0);
            composer.g0(handler);
            rememberedValue = handler;
        }

        keyModifier = androidx.compose.ui.input.key.a_2.a((kotlin.jvm.functions.Function1) ((V2.i_2) rememberedValue));
        composer.p(false);
        return keyModifier;
    }
}
