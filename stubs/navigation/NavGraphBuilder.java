/* Stand-in: navigation's NavGraphBuilder (one Compose stand-in): it adds destinations to the graph it builds. */
package navigation;

public class NavGraphBuilder {
    public final U1.w_2 graph;

    public NavGraphBuilder(U1.w_2 graph) {
        this.graph = graph;
    }
}
