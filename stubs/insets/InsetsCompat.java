/* Stand-in: androidx.core's Insets under a renamed name, wrapping the real one. */
package insets;

public final class InsetsCompat {
    public final androidx.core.graphics.Insets insets;

    private InsetsCompat(androidx.core.graphics.Insets insets) {
        this.insets = insets;
    }

    public static InsetsCompat of(android.graphics.Insets insets) {
        return new InsetsCompat(androidx.core.graphics.Insets.toCompatInsets(insets));
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
