// Stand-in: Kotlin's kotlin.text.CharsKt.checkRadix under a renamed name, handing on to the real one.
package checks;

public final class Radix {
    private Radix() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
