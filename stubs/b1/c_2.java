/* Stand-in: Compose UI's Density under its minified name (part of the one Compose stand-in): nothing is laid out. */
package b1;

public interface c_2 {
}
