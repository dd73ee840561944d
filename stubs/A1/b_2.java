/* Stand-in: an R8-merged AndroidX class under its minified name, as far as the code reads it: f_2 is the scope its tasks run in. */
package A1;

public class b_2 {
    /** SimpleActor's remaining-message count (a merged holder whose e is an AtomicInteger) */
    public Object e;

    /** SimpleActor's consumeMessage */
    public Object g;

    /** SimpleActor's message queue (h3.e_2) */
    public Object h;

    public Object f_2;
}
