/* Stand-in: activity-compose's BackHandler side effect under its minified name: the callback follows enabled. */
package c;

public final class c_2 implements kotlin.jvm.functions.Function0<Object> {
    public final d_2 callback;
    public final boolean enabled;

    public c_2(d_2 callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        callback.setEnabled(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
