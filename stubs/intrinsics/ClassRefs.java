/* Stand-in: Kotlin's class references (kotlin.jvm.internal.Reflection) under a renamed name; it calls the real one. */
package intrinsics;

import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass getKotlinClass(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
