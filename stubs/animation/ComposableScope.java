/* Stand-in: Compose animation's AnimatedContentScope under a renamed name: the scope a navigation destination's content gets. */
package animation;

public final class ComposableScope {
    public static final ComposableScope INSTANCE = new ComposableScope();

    private ComposableScope() {
    }
}
