/* Stand-in: Compose foundation's LegacyTextFieldState (one Compose stand-in) under its minified name; nothing is laid out. */
package J;

public class J_2 {
}
