package creationstate;

/** Go to a destination of the sheet. */
public final class NavigateTo extends CreateCredentialEvent {
    public final Object destination;

    public NavigateTo(Object destination) {
        this.destination = destination;
    }
}
