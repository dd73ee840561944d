/* Stand-in, part of the one Compose stand-in: Compose animation's VectorizedFiniteAnimationSpec, never infinite. */
package app.theme;

public interface BaseTransition extends Transition {
    @Override
    default boolean isReady() {
        return false;
    }
}
