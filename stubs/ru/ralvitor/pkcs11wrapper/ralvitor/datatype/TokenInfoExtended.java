/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.ralvitor.datatype;

public final class TokenInfoExtended {
    private final long tokenType;
    private final long flags;
    private final long userRetryCountLeft;

    public TokenInfoExtended(long tokenType, long flags, long userRetryCountLeft) {
        this.tokenType = tokenType;
        this.flags = flags;
        this.userRetryCountLeft = userRetryCountLeft;
    }

    public long getTokenType() {
        return tokenType;
    }

    public long getFlags() {
        return flags;
    }

    public long getUserRetryCountLeft() {
        return userRetryCountLeft;
    }
}
