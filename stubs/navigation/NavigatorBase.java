/* Stand-in: navigation's Navigator under a renamed name (one Compose stand-in, see androidx.compose.runtime.Composer): a kind of destination the controller can show. */
package navigation;

public class NavigatorBase {
}
