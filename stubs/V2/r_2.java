/* Stand-in: Kotlin's Ref.BooleanRef under its minified name (the real one's field is element; d is what the code reads). */
package V2;

public final class r_2 {
    public boolean d;
}
