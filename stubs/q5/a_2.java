/* Stand-in: Koin's Scope under its minified name, wrapping the real org.koin.core.scope.Scope; a is get(class, qualifier); the class comes as Kotlin's class reference (KClass). */
package q5;

public final class a_2 {
    private final org.koin.core.scope.Scope scope;

    public a_2(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    public Object a(kotlin.reflect.KClass<?> type, org.koin.core.qualifier.Qualifier qualifier) {
        return scope.get(type, qualifier, null);
    }
}
