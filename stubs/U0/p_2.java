/* Stand-in: Compose UI's OffsetMapping (one Compose stand-in) under its minified name. */
package U0;

public interface p_2 {
}
