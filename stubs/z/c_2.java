/* Stand-in: foundation-layout's Arrangement under its minified name (part of the one Compose stand-in): layout does nothing, it is only a value. */
package z;

public class c_2 {
}
