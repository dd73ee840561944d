package app.nav;

/**
 * The token-actions sheet's route, whose argument is the token serial (NavigateAction kind 5 stores it,
 * ScreenRoute kind 4 reads it).
 */
public final class TokenSerialKey {
    public static final Y5.e_2 KEY = new Y5.e_2("tokens/tokenActions");

    private TokenSerialKey() {
    }
}
