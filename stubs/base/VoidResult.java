/* Stand-in: Kotlin's Unit under a renamed name; INSTANCE is the real one. */
package base;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
