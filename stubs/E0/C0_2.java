/* Stand-in: a Compose UI node kind under its minified name (one Compose stand-in): a node to be invalidated. */
package E0;

public interface C0_2 {
}
