/*
 * Stand-in: koin-compose's LocalKoinScope under a renamed name (part of the one Compose stand-in): the scope a
 * composition resolves view models from, the root scope of the app's one Koin (app.di.GlobalHolder).
 */
package di;

public final class LocalRootNode {
    private LocalRootNode() {
    }

    public static org.koin.core.scope.Scope current(androidx.compose.runtime.Composer composer) {
        return app.di.GlobalHolder.koin.real.getScopeRegistry().getRootScope();
    }
}
