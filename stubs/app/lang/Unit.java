/* Stand-in: Kotlin's Unit under a renamed name; INSTANCE is the real kotlin.Unit. */
package app.lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
