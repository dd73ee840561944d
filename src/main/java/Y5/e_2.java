package Y5;

/**
 * A route that takes a navigation argument: a() is the route. The argument is stored under the route plus
 * "_navArg" on the entry navigated from (UiComponents.setNavArgument), where the route's screen reads it.
 */
public class e_2 {
    private final String route;

    public e_2(String route) {
        this.route = route;
    }

    public final String a() {
        return route;
    }
}
