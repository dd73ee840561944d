package app.nav;

/**
 * The token-actions sheet's route, whose argument is the token serial (NavigateAction kind 5 stores it,
 * ScreenRoute kind 4 reads it).
 */
public final class TokenSerialKey {
    public static final ArgumentRoute KEY = new ArgumentRoute("tokens/tokenActions");

    private TokenSerialKey() {
    }
}
