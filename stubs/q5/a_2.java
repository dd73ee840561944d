/* Stand-in: Koin's Scope under its minified name, wrapping the real org.koin.core.scope.Scope; a is get(class, qualifier); the class comes as Kotlin's class reference (V2.w_2). */
package q5;

public final class a_2 {
    private final org.koin.core.scope.Scope scope;

    public a_2(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    public Object a(V2.w_2 type, org.koin.core.qualifier.Qualifier qualifier) {
        return scope.get(type.kClass(), qualifier, null);
    }
}
