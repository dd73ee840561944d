/*
 * Stand-in: R8-merged function references under the minified name F.m0_2 (Kotlin's FunctionReferenceImpl, V2.i_2):
 * kind 2 is the master-password sheet's onUiEvent, 3 the onboarding's onBiometricAuthentication, 8 to 11 the start
 * screen's onUiEvent.
 */
package F;

public final class m0_2 extends V2.i_2 implements U2.c_2 {
    private final int kind;

    public m0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 2:
                ((X5.a_2) e).onUiEvent((app.password.PasswordEvent) argument);
                break;
            case 3:
                ((app.onboarding.OnboardingViewModel) e).onBiometricAuthentication((authresult.AuthResult) argument);
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                // The start screen's PasskeyViewModel.onUiEvent, which is its onEvent.
                ((app.passkeys.PasskeyViewModel) e).onEvent((app.passkeys.PasskeyEvent) argument);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
