/* Stand-in: Compose's MutableInteractionSource under a renamed name (one Compose stand-in): no interactions happen. */
package input;

public class InteractionSource {
}
