/* Compose animation's AnimationVector under a renamed name (one Compose stand-in): the real-named class carries it. */
package app.theme;

public abstract class Frame extends androidx.compose.animation.core.AnimationVector {
}
