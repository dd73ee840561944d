/* Stand-in: Compose's ProvidableCompositionLocal under its minified name: a key the composer provides a value under. */
package U;

public class U0_2 {
    public final String name;
    /** What a composition reads where no value is provided. */
    public final Object defaultValue;

    public U0_2(String name) {
        this(name, null);
    }

    public U0_2(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
