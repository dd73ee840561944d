/* Stand-in: Compose UI graphics' Shape under its minified name (part of the one Compose stand-in): nothing is drawn, it is only a value. */
package n0;

public interface H_2 {
}
