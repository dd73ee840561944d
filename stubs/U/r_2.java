/* Stand-in: Compose's composer under its minified name; androidx.compose.runtime.Composer carries the members. */
package U;

public class r_2 extends androidx.compose.runtime.Composer {
}
