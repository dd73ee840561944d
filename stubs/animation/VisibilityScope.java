/* Stand-in: Compose animation's AnimatedVisibilityScope under a renamed name (one Compose stand-in): nothing animates. */
package animation;

public class VisibilityScope {
}
