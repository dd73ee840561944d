/* Stand-in: a Kotlin class reference (KClass) under an invented name (also runtime.ClassRefs); hands on to kotlin-stdlib. */
package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ClassRefs {
    private final KClass<?> mClass;

    protected ClassRefs(KClass<?> kClass) {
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
