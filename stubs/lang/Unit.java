/* Stand-in: Kotlin's Unit under a renamed name where the code keeps it in a variable of that type: INSTANCE, which callers only pass on. */
package lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
