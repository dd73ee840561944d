/* Stand-in: Compose's CompositionContext under its minified name: what a reference group (key 206) holds. */
package U;

public class v_2 {
}
