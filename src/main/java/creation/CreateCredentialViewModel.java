package creation;

import app.interaction.ExitTarget;
import app.nav.PasskeyCallbacks;
import app.uistate.UnlockUiState;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The credential-creation sheet's view model; its events are handled by KeyEventHandler kind 13. It holds the sheet's
 * state, the created response, the step to run again on Retry with the destination to go back to, and sends the
 * destinations and exits it is asked for to whoever shows the sheet.
 */
public class CreateCredentialViewModel extends androidx.lifecycle.ViewModel {
    public final i3.U_2 uiState = new i3.U_2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new UnlockUiState()));
    public final PasskeyCallbacks callbacks;
    public final A1.b_2 store;
    public h4.c_2 pendingResponse;
    public kotlin.jvm.functions.Function0 pendingAction = new O1.f(3);
    public Object pendingDestination;
    /** The destinations and exit targets, in order; a slow collector does not hold the sheet up (16 are buffered). */
    public final MutableSharedFlow<Object> destinations = SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public CreateCredentialViewModel(PasskeyCallbacks callbacks, A1.b_2 store) {
        this.callbacks = callbacks;
        this.store = store;
    }

    public final void navigate(Object destination) {
        destinations.tryEmit(destination);
    }

    public final void exit(ExitTarget target) {
        destinations.tryEmit(target);
    }
}
