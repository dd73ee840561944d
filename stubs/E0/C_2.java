/* Stand-in: Compose UI's layout-node factory type under its minified name (one Compose stand-in): nothing is laid out, so no node is made. */
package E0;

public final class C_2 {
}
