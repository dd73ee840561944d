/*
 * Delete flow state: ConfirmDeleteEvent sets DELETE_PASSKEYS; deleting or cancelling resets NONE.
 */
package app.passkeys;

public enum PendingAction {
    NONE,
    DELETE_PASSKEYS
}
