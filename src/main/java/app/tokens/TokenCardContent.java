package app.tokens;

import app.device.TokenInfo;
import app.password.ComposeUtils;

/**
 * A token card's content (kind 2): its model and label, serial, free and total memory, and whether its licence is
 * activated; the activate button opens the licence file picker (the launcher).
 */
public final class TokenCardContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final TokenInfo token;
    public final c.j launcher;

    public TokenCardContent(int kind, TokenInfo token, c.j launcher) {
        this.token = token;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        U.r_2 composer = (U.r_2) composerArg;
        ComposeUtils.TitleSubtitle(token.getModel(), token.getLabel(), composer, 0);
        ComposeUtils.TitleSubtitle(token.getSerial(), token.getFreeMemory() + " / " + token.getTotalMemory(), composer, 0);
        R.p2_2.b(String.valueOf(token.getLicenseActivated()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 131070);
        return F2.p_2.a;
    }
}
