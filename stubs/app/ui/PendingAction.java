/* Stand-in: an action Compose's text field runs first (its focus actions), under a renamed name. */
package app.ui;

public interface PendingAction extends U2.a_2<Object> {
}
