package pin;

/** The PIN entry (KeyEventHandler kinds 4 and 5): the entered PIN, at most 6 characters, and whether an error shows. */
public final class PinEntryViewModel extends androidx.lifecycle.ViewModel {
    public final i3.U_2 pin = new i3.U_2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(""));
    public final i3.U_2 showError = new i3.U_2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE));
}
