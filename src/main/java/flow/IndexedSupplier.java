package flow;

import app.attest.CreatePasskeyHandler;
import app.attest.GetPasskeyHandler;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Merged zero-argument lambdas; kind selects the body. 5, 6: CredentialActivity's create and get handlers. 15: the
 * parameters of the app-lifecycle observer's lookup.
 */
public final class IndexedSupplier implements Function0<Object> {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return new CreatePasskeyHandler();
            case 6:
                return new GetPasskeyHandler();
            case 15:
                return ParametersHolderKt.parametersOf();
            default:
                throw new IllegalStateException("IndexedSupplier " + kind + " is not in the build");
        }
    }
}
