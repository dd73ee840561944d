/* Stand-in: Compose foundation's TextPreparedSelectionState (one Compose stand-in) under its minified name: a is the kept horizontal position of vertical cursor moves. */
package J;

public final class P_2 {
    public Object a;
}
