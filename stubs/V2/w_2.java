package V2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's class reference (Reflection.getOrCreateKotlinClass and KClass's names) under the minified name V2.w_2, handing on to the real kotlin-stdlib. One member per block. */
public final class w_2 {
    private final KClass<?> mClass;

    private w_2(KClass<?> kClass) {
        mClass = kClass;
    }

    /** Reflection.getOrCreateKotlinClass */
    public static w_2 a(Class<?> type) {
        return new w_2(Reflection.getOrCreateKotlinClass(type));
    }

    /** KClass.simpleName */
    public String b() {
        return mClass.getSimpleName();
    }

    /** KClass.qualifiedName */
    public String c() {
        return mClass.getQualifiedName();
    }
}
