package license;

import org.koin.core.parameter.ParametersHolderKt;

import functions.NoArgAction;

/**
 * Koin parameters built in a composition (parametersOf). Kind 4, the only kind built, is the token-actions sheet's:
 * the token's serial, which tokenactions.TokenViewModel takes.
 */
public final class SerialCallback implements NoArgAction {
    public final int kind;
    public final Object value;

    public SerialCallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        return ParametersHolderKt.parametersOf(value);
    }
}
