/*
 * Stand-in: Compose's snapshot mutable state (one Compose stand-in, see androidx.compose.runtime.Composer).
 * It carries the members of every state name the code uses (U.T0_2, U.e0_2, androidx.compose.runtime.State
 * and MutableState, observable.ObservableValue); a write of a new value composes the live composers again.
 */
package runtime;

import java.util.Objects;

public class ValueState implements U.e0_2, observable.ObservableValue, runtime.MutableState {
    private Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            androidx.compose.runtime.Composer.stateChanged();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
