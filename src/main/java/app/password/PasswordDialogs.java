package app.password;

import app.haptic.PasswordRequest;

/**
 * The token-interaction sheet's dialogs (the biometry prompt's, the token's, the PIN's and the master password's), as
 * the sheet's content lambdas call them; their bodies are lost, and with the Compose stand-in nothing is drawn or
 * clicked, so each is an empty group.
 */
public final class PasswordDialogs {
    private PasswordDialogs() {
    }

    public static void biometryAction(boolean flag, U.r_2 composer, int changed) {
        composer.startReplaceGroup(-1027470741);
        composer.endGroup(false);
    }

    public static void tokenAction(boolean enabled, U2.c_2 callback, String tokenSerial, U.r_2 composer, int changed) {
        composer.startReplaceGroup(1588377218);
        composer.endGroup(false);
    }

    public static void passwordAction(PasswordRequest request, U2.c_2 callback, U.r_2 composer, int changed) {
        composer.startReplaceGroup(-1919218950);
        composer.endGroup(false);
    }

    public static void masterPasswordAction(PasswordRequest request, U2.c_2 callback, U.r_2 composer, int changed) {
        composer.startReplaceGroup(-1176430286);
        composer.endGroup(false);
    }
}
