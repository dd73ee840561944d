package F;

/** The R8-merged function-reference class under its minified name; app.coroutines.KeyEventHandler carries its kinds. */
public class m0_2 extends app.coroutines.KeyEventHandler {
    public m0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags, mode, kind);
    }
}
