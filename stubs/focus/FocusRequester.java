/* Stand-in: Compose's FocusRequester under a renamed name (focus.FocusHandle carries the members): with nothing laid out there is no focus target. */
package focus;

public class FocusRequester extends FocusHandle {
}
