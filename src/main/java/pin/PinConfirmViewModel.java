package pin;

/** The PIN confirmation (KeyEventHandler kinds 6 and 7): a biometric result (ViewModelSuspendLambda kind 7) and an accepted flag (AcceptedFlagLambda kind 1) are handled in its scope. */
public final class PinConfirmViewModel extends androidx.lifecycle.ViewModel {
}
