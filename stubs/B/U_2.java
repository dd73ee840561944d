/* Stand-in: Compose UI's input mode reader under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): a Function0 of the manager's mode, which nothing sets here. */
package B;

public final class U_2 implements kotlin.jvm.functions.Function0<Object> {
    private final Object manager;

    public U_2(Object manager) {
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        return manager;
    }
}
