/* Stand-in: Compose text's TextStyle under its minified name (part of the one Compose stand-in): nothing is drawn, it carries nothing. */
package P0;

public class P_2 {
}
