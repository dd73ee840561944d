/* Stand-in: the Compose UI owner of a node callback under its minified name (one Compose stand-in); the callback reads no member of it. */
package l0;

public class u_2 {
}
