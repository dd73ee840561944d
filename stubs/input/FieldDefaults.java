/* Stand-in: Compose text's VisualTransformation defaults under a renamed holder; none shows the text as it is. */
package input;

public final class FieldDefaults {
    public static final Object none = new Object();

    private FieldDefaults() {
    }
}
