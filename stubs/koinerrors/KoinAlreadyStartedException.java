package koinerrors;

/**
 * Koin's KoinApplicationAlreadyStartedException under a renamed name (the real class is final, so this stands
 * beside it); kind is the merged class's index.
 */
public final class KoinAlreadyStartedException extends RuntimeException {
    public KoinAlreadyStartedException(String message, int kind) {
        super(message);
    }
}
