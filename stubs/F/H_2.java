/* Stand-in: Compose foundation's text-field selection gestures (a suspend CoroutineScope block) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): no pointer events arrive here, so it starts no detector. */
package F;

public final class H_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public H_2(y0.v_2 scope, e0_2 state, J.J_2 manager, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
