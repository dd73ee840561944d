/* Stand-in: Compose UI's layout-node property setter under its minified name (one Compose stand-in): nothing is laid out, so it sets nothing. */
package E0;

public final class h_2 {
}
