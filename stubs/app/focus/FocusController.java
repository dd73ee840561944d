/* Stand-in: Compose UI's FocusOwner under a renamed name. */
package app.focus;

public interface FocusController {
}
