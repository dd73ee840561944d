package injection;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

/**
 * Koin's container (org.koin.core.Koin) under a renamed name. Koin under renamed names wraps the real koin-core-jvm:
 * the real class is final and the code calls it in forms it lacks, so this holds the real one and hands on.
 */
public final class Koin implements core.CacheEntry {
    public final org.koin.core.Koin real;

    public Koin(org.koin.core.Koin real) {
        this.real = real;
    }

    /** createEagerInstances */
    public void initialize() {
        real.createEagerInstances();
    }

    public Object get(KClass<?> type, Qualifier qualifier) {
        return real.get(type, qualifier, null);
    }

    public Object get(KClass<?> type, Qualifier qualifier, Function0 parameters) {
        return real.get(type, qualifier, parameters);
    }
}
