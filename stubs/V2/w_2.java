package V2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin.jvm.internal.Reflection under the minified name V2.w_2: a() is getOrCreateKotlinClass; the
 * class reference it gives answers b() (simpleName) and c() (qualifiedName) from the real KClass.
 */
public final class w_2 {
    private final KClass<?> kClass;

    private w_2(KClass<?> kClass) {
        this.kClass = kClass;
    }

    /** getOrCreateKotlinClass */
    public static w_2 a(Class<?> type) {
        return new w_2(Reflection.getOrCreateKotlinClass(type));
    }

    /** simpleName */
    public String b() {
        return kClass.getSimpleName();
    }

    /** qualifiedName */
    public String c() {
        return kClass.getQualifiedName();
    }

    /** The real KClass behind this reference. */
    public KClass<?> kClass() {
        return kClass;
    }
}
