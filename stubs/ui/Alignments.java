/* Stand-in: Compose UI's Alignment constants under a renamed holder (one Compose stand-in, see androidx.compose.runtime.Composer): nothing is placed. */
package ui;

public final class Alignments {
    private Alignments() {
    }

    public static final Object topStart = new Object();

    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment() {
    };

    public static final VerticalAlignment centerVertically = new VerticalAlignment() {
    };
}
