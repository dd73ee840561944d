/* Stand-in: activity-compose's PredictiveBackHandler effect under its minified name: it keeps the callback's enabled state. */
package c;

public final class m_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final l_2 callback;
    private final boolean enabled;

    public m_2(l_2 callback, boolean enabled, Object continuation) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        callback.setEnabled(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
