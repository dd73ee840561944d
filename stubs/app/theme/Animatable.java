/* Stand-in: Compose animation's Animatable of a Float under the name R8 merged it into, extending the real-named stand-in (androidx.compose.animation.core.Animatable). */
package app.theme;

public class Animatable extends androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> {
    public Animatable(float initialValue) {
        super(initialValue);
    }
}
