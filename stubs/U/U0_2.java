/* Stand-in: Compose's ProvidableCompositionLocal under its minified name: a key the composer provides a value under. */
package U;

public class U0_2 {
    public final String name;

    public U0_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
