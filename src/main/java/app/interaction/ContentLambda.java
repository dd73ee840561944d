package app.interaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws one text item taken from a string resource, or calls composer.Q() instead.
 */
public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.r_2 composer = (U.r_2) obj;
        // Both tests must pass to skip drawing: the low two bits of the second argument must equal
        // 2, and composer.z() must return true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
            R.p2_2.b(a.a_2.T(2131689690, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
