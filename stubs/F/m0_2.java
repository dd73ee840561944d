/*
 * Stand-in: R8-merged function references under the minified name F.m0_2 (Kotlin's FunctionReferenceImpl, V2.i_2):
 * kind 2 is the master-password sheet's onUiEvent.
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
        }
        return kotlin.Unit.INSTANCE;
    }
}
