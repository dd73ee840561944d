package app.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A value the credential screens share: the latest one set. */
public final class StateStore {
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

    public void set(Object value) {
        state.setValue(value);
    }
}
