/*
 * Stand-in: R8-merged no-argument function references under the minified name F0.q_2 (Kotlin's
 * FunctionReferenceImpl, V2.i_2): kinds 3 to 7 are the onboarding view model's dialog, proceed and complete
 * actions; kind 11 is the master-password settings page's onDismissOrConfirmErrorDialog.
 */
package F0;

public final class q_2 extends V2.i_2 implements kotlin.jvm.functions.Function0 {
    private final int kind;

    public q_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                ((app.onboarding.OnboardingViewModel) e).onDoneSystemSettingsConfirmed();
                break;
            case 4:
                ((app.onboarding.OnboardingViewModel) e).onDialogDismissed();
                break;
            case 5:
                ((app.onboarding.OnboardingViewModel) e).onDismissOrConfirmErrorDialog();
                break;
            case 6:
                ((app.onboarding.OnboardingViewModel) e).onProceedButtonClicked();
                break;
            case 7:
                ((app.onboarding.OnboardingViewModel) e).completeOnboarding();
                break;
            case 11:
                ((settings.MasterPasswordSettingsViewModel) e).onDismissOrConfirmErrorDialog();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
