/* Stand-in: Compose's composer under a renamed name; androidx.compose.runtime.Composer carries the members. */
package runtime;

public class Composer extends U.r_2 {
}
