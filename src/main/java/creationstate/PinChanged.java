package creationstate;

/** The entered PIN changed. */
public final class PinChanged extends CreateCredentialEvent {
    public final String pin;

    public PinChanged(String pin) {
        this.pin = pin;
    }
}
