/*
 * A one-argument function over a shared J.J_2 state: kind 0 ignores its input and returns a new
 * B.r_2 built from 3 and the state, while any other kind calls the state's o() and returns
 * F2.p_2.a.
 */
package app.coroutines;

public final class ActionLambda extends V2.l_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final J.J_2 state;
    public ActionLambda(J.J_2 state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        Object result;
        switch (this.kind) {
            case 0:
                U.L scope = (U.L) input;
                result = new B.r_2(3, this.state);
                break;
            default:
                long offset = ((m0.b_2) input).a;
                this.state.o();
                result = F2.p_2.a;
        }

        return result;
    }
}
