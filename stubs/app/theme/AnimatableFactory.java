/* Stand-in: Compose animation's Animatable(Float) factory under the name R8 merged it into. */
package app.theme;

public final class AnimatableFactory {
    private AnimatableFactory() {
    }

    public static Animatable create(float initialValue) {
        return new Animatable(initialValue);
    }
}
