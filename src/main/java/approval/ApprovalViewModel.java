package approval;

/**
 * A view model that takes a biometric prompt's result (KeyEventHandler kind 3, which hands it the
 * onboarding view model's onBiometricAuthentication): the result is handled in its scope (ViewModelSuspendLambda kind 2).
 */
public class ApprovalViewModel extends androidx.lifecycle.ViewModel {
}
