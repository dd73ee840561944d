/*
 * Places passed to PasskeyViewModel.navigate; DeferredAction passes BACK.
 */
package app.interaction;

public enum ExitTarget {
    BACK,
    MASTER_PASSWORD
}
