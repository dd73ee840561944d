package app.result;

/** What a token card's long press hands on: value, its token's serial. */
public final class OperationResult {
    public final Object value;

    public OperationResult(Object value) {
        this.value = value;
    }
}
