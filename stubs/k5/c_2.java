/* Stand-in: Koin's lazily computed value (b once computed, a computes it) under its minified name (Koin). */
package k5;

public abstract class c_2 {
    public Object b;

    public abstract Object a(A.f key);
}
