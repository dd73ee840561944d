/* Stand-in: Compose's Composer.Empty, the value of a slot that holds nothing yet. */
package runtime;

public final class ComposerEmpty extends U.Z_2 {
    public static final ComposerEmpty INSTANCE = new ComposerEmpty();

    private ComposerEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }

    /** The same marker under its other name. */
    public static final ComposerEmpty EMPTY = INSTANCE;
}
