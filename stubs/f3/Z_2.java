/* Stand-in: a kotlinx.coroutines class under its minified name, as far as the code shows it: the receiver of a (Throwable) -> Unit function reference, d being the referenced member. Nothing in the tree builds one. */
package f3;

public abstract class Z_2 {
    public abstract void d(Throwable cause);
}
