/* Stand-in: an R8-merged AndroidX class under its minified name, as far as the code reads it: f_2 is the scope its tasks run in. */
package A1;

public class b_2 {
    public Object f_2;
}
