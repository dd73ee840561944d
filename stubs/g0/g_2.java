/* Stand-in: Compose UI's Alignment.Vertical under its minified name (part of the one Compose stand-in): layout does nothing, it is only a value. */
package g0;

public final class g_2 {
}
