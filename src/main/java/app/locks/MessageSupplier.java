package app.locks;

/**
 * Log text is produced lazily; RalvitorLog calls get() only when the level passes isLoggable.
 */
public interface MessageSupplier {
    String get();
}
