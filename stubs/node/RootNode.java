/* Stand-in: Koin's root Scope under a renamed name, wrapping the container's real root scope. */
package node;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class RootNode {
    public final Scope real;

    public RootNode(Qualifier qualifier, core.CacheEntry koin) {
        this.real = ((injection.Koin) koin).real.getScopeRegistry().getRootScope();
    }
}
