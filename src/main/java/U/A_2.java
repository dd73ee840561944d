/* The app's R8-merged Compose restart blocks under the minified name U.A_2: each kind composes its function again. */
package U;

public final class A_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final Object first;
    private final Object second;

    public A_2(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = runtime.ComposerOps.changedFlags(changed | 1);
        switch (kind) {
            case 3:
                app.password.UiComponents.ActionDialog((U2.a_2) first, (U2.a_2) second, (r_2) composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
