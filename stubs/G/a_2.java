/* Stand-in: Compose foundation's clickable press gesture (a suspend AwaitPointerEventScope block) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): no pointer events arrive here, so it is never run. */
package G;

public final class a_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** SuspendLambda case 9's form: the gesture state it reports to. */
    public a_2(c_2 state, Object completion) {
    }

    public a_2(Object source, B.U_2 inputMode, F.e0_2 handler, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
