package jvmsupport;

import kotlin.jvm.internal.Reflection;

/** kotlin.jvm.internal.Reflection under a renamed name, calling the real one. */
public final class ClassRefs {
    /** getOrCreateKotlinClass */
    public static <T> ClassRef of(Class<T> type) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(type));
    }
}
