/* Stand-in: a Koin class whose static d takes a function reference; nothing in the tree shows what it does, so it gives nothing under its minified name (Koin). */
package e5;

public class b_2 {
    public static Object d(b_2 owner, V2.e_2 reference) {
        return null;
    }
}
