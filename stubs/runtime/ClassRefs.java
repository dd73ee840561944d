/* Stand-in: a Kotlin class reference (KClass) under an invented name; hands on to kotlin-stdlib. */
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private final KClass<?> mClass;

    private ClassRefs(KClass<?> kClass) {
        mClass = kClass;
    }

    public static ClassRefs of(Class<?> type) {
        return new ClassRefs(Reflection.getOrCreateKotlinClass(type));
    }

    /** The simple name (KClass.simpleName), null for an anonymous class. */
    public String getName() {
        return mClass.getSimpleName();
    }
}
