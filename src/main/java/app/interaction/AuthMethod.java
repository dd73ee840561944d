/*
 * Unlock methods that InteractionExceptionHandler and KeyTypeMapping branch on.
 */
package app.interaction;

public enum AuthMethod {
    PIN,
    MASTER_PASSWORD,
    BIOMETRY
}
