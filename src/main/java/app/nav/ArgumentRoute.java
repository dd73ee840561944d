package app.nav;

/**
 * A route that takes a navigation argument: route() is the route. The argument is stored under the route plus
 * "_navArg" on the entry navigated from (UiComponents.setNavArgument), where the route's screen reads it.
 */
public class ArgumentRoute {
    private final String route;

    public ArgumentRoute(String route) {
        this.route = route;
    }

    public final String route() {
        return route;
    }
}
