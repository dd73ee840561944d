/*
 * Shared INSTANCE state, matched by type when StateTypeFilter has kind 0.
 */
package token.pkcs11;

import state.SessionState;

public final class TokenStateTwo extends BaseTokenState implements SessionState {
    public static final TokenStateTwo INSTANCE = new TokenStateTwo();
}
