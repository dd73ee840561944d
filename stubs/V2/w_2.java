package V2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stand-in: kotlin.jvm.internal.Reflection under the minified name V2.w_2, and the class reference (KClass) it hands
 * back, calling the real kotlin-stdlib. One member per block.
 */
public final class w_2 {
    private final KClass<?> mClass;

    private w_2(KClass<?> kClass) {
        mClass = kClass;
    }

    /** getOrCreateKotlinClass */
    public static w_2 a(Class<?> type) {
        return new w_2(Reflection.getOrCreateKotlinClass(type));
    }

    /** KClass.simpleName */
    public String b() {
        return mClass.getSimpleName();
    }
}
