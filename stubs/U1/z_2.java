/*
 * Stand-in: navigation's NavController under its minified name (one Compose stand-in, see
 * androidx.compose.runtime.Composer): it holds the graph and the back stack and moves between destinations
 * by route; entering a graph enters its start destination below the graph's own entry. Listeners hear
 * each move; host is NavHost's body, each entry its content's view-model owner until it is popped or the host's
 * view-model store is cleared (as navigation's NavControllerViewModel clears them). navigation.NavController
 * is its subtype.
 */
package U1;

import java.util.ArrayList;
import java.util.List;

import navigation.NavBackStack;
import navigation.NavBackStackEntry;

public class z_2 {
    /** The back stack, bottom first (g under its minified name). */
    public final NavBackStack g = new NavBackStack();
    private final NavBackStack backStack = g;
    private final List<Runnable> listeners = new ArrayList<>();
    private w_2 graph;
    /** currentBackStackEntryFlow: the entry on top after each move. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> D = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /** Sets the graph and opens its start destination. */
    public final void setGraph(w_2 graph) {
        this.graph = graph;
        pop(0);
        open(graph.startDestination());
    }

    /**
     * NavHost's body: builds the graph on the first composition and opens its start route, then composes
     * the current destination (the top bottom sheet over the page below it), each in its entry's own group.
     */
    public final void host(String startRoute, kotlin.jvm.functions.Function1<Object, Object> builder, androidx.compose.runtime.Composer composer) {
        Object owner = composer.consume(viewmodel.LocalViewModelStoreOwner.KEY);
        if (graph == null) {
            if (owner instanceof androidx.lifecycle.ViewModelStoreOwner host) {
                host.getViewModelStore().put("navigation:" + System.identityHashCode(this),
                        new androidx.lifecycle.ViewModel(() -> pop(0)) { });
            }
            w_2 root = new w_2(null, startRoute);
            builder.invoke(new navigation.NavGraphBuilder(root));
            setGraph(root);
            addListener(composer::invalidate);
        }
        List<h_2> shown = new ArrayList<>();
        for (int index = backStack.size() - 1; index >= 0 && (shown.isEmpty() || shown.get(0).e.sheet); index--) {
            // Only the top sheet shows (as the bottom-sheet navigator shows one), over the page below it.
            if (!(backStack.get(index).e instanceof w_2) && (shown.isEmpty() || !backStack.get(index).e.sheet)) {
                shown.add(0, backStack.get(index));
            }
        }
        for (h_2 entry : shown) {
            composer.startReplaceGroup(System.identityHashCode(entry));
            // The entry is the LocalViewModelStoreOwner of its content, as navigation-compose provides it.
            composer.provide(viewmodel.LocalViewModelStoreOwner.KEY, entry);
            Object scope = entry.e.sheet ? layout.BottomSheetScope.INSTANCE : animation.ComposableScope.INSTANCE;
            ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) entry.e.content).invoke(scope, entry, composer, 0);
            composer.endGroup(false);
        }
        composer.provide(viewmodel.LocalViewModelStoreOwner.KEY, owner);
    }

    public final w_2 h() {
        return graph;
    }

    public final NavBackStack getBackStack() {
        return backStack;
    }

    public final h_2 getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public final void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public final void navigate(String route, D_2 options) {
        t_2 destination = graph == null ? null : graph.find(route);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph " + graph);
        }
        if (options != null && options.d != -1) {
            popUpTo(options.d, options.f);
        }
        open(destination instanceof w_2 ? ((w_2) destination).startDestination() : destination);
    }

    /** The named form's defaults: mask bit 2 drops the options. */
    public static void navigate$default(z_2 navController, String route, D_2 options, int mask) {
        navController.navigate(route, (mask & 2) != 0 ? null : options);
    }

    /** navigate$default under its minified name */
    public static void m(z_2 navController, Object route, D_2 options, int mask) {
        navigate$default(navController, (String) route, options, mask);
    }

    /** Pops the top destination, and the graphs left with nothing above them; false at the first destination. */
    public final boolean navigateUp() {
        int destinations = 0;
        for (h_2 entry : backStack) {
            destinations += entry.e instanceof w_2 ? 0 : 1;
        }
        if (destinations < 2) {
            return false;
        }
        pop(backStack.size() - 1);
        while (getCurrentBackStackEntry().e instanceof w_2) {
            pop(backStack.size() - 1);
        }
        changed();
        return true;
    }

    private void popUpTo(int id, boolean inclusive) {
        for (int index = backStack.size() - 1; index >= 0; index--) {
            if (backStack.get(index).e.id() == id) {
                pop(inclusive ? index : index + 1);
                return;
            }
        }
    }

    /** Takes the entries from index up off the stack; their view models are cleared, as navigation-compose clears a popped entry's. */
    private void pop(int index) {
        List<h_2> popped = backStack.subList(index, backStack.size());
        popped.forEach(entry -> entry.getViewModelStore().clear());
        popped.clear();
    }

    /** Pushes the destination with the entries of its graphs that are not on the stack yet. */
    private void open(t_2 destination) {
        List<t_2> path = new ArrayList<>();
        for (t_2 node = destination; node != null; node = node.parent) {
            path.add(0, node);
        }
        for (t_2 node : path) {
            boolean present = false;
            for (h_2 entry : backStack) {
                present |= entry.e == node;
            }
            if (!present || node == destination) {
                backStack.add(new NavBackStackEntry(node));
            }
        }
        changed();
    }

    private void changed() {
        D.setValue(getCurrentBackStackEntry());
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
