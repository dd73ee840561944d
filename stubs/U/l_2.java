/* Stand-in: Compose's Composer companion under its minified name; a is Empty. */
package U;

public final class l_2 {
    public static final Z_2 a = runtime.ComposerEmpty.INSTANCE;

    private l_2() {
    }
}
