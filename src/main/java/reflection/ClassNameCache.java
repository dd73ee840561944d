/*
 * Memoizes the class name for each TypeHandle in a static concurrent map shared by all callers.
 * a_2.C is called only on a miss.
 */
package reflection;

import kotlin.jvm.internal.Intrinsics;

import X2.a_2;

import typeref.TypeHandle;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap nameCache = new ConcurrentHashMap();

    public static final String getClassName(TypeHandle type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        ConcurrentHashMap concurrentHashMap = nameCache;
        // The get and the put are separate steps, so two threads that miss at the same time may
        // both compute the name.
        String name = (String) concurrentHashMap.get(type);
        if (name == null) {
            name = a_2.C(type).getName();
            concurrentHashMap.put(type, name);
        }
        return name;
    }
}
