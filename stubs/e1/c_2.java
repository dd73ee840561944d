/* Stand-in: an R8-merged lambda holder of Compose UI under its minified name; e makes a popup's id (a random UUID). */
package e1;

public final class c_2 implements kotlin.jvm.functions.Function0<Object> {
    public static final c_2 e = new c_2();

    @Override
    public Object invoke() {
        return java.util.UUID.randomUUID();
    }
}
