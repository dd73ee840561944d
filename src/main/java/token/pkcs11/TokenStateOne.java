/*
 * Shared INSTANCE state, matched by type when StateTypeFilter has kind 1.
 */
package token.pkcs11;

import state.SessionState;

public final class TokenStateOne extends BaseTokenState implements SessionState {
    public static final TokenStateOne INSTANCE = new TokenStateOne();
}
