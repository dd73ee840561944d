/*
 * Pairs one token's OperationResult with its list of passkeys. Both fields are final, so selection
 * changes build new instances through copyWithPasskeys, and instances compare equal when both
 * fields are equal.
 */
package app.passkeys;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.tokens.OperationResult;

public final class TokenPasskeys {
    public final List passkeys;
    public final OperationResult tokenData;


    public TokenPasskeys(OperationResult operationResult, List list) {
        Intrinsics.checkNotNullParameter(operationResult, "tokenData");
        this.tokenData = operationResult;
        this.passkeys = list;
    }

    /**
     * Keeps the original tokenData and takes the given list as the new passkeys.
     */
    public static TokenPasskeys copyWithPasskeys(TokenPasskeys tokensOperation, ArrayList arrayList) {
        OperationResult operationResult = tokensOperation.tokenData;
        Intrinsics.checkNotNullParameter(operationResult, "tokenData");
        return new TokenPasskeys(operationResult, arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TokenPasskeys) && Intrinsics.areEqual(this.tokenData, ((TokenPasskeys) obj).tokenData) && Intrinsics.areEqual(this.passkeys, ((TokenPasskeys) obj).passkeys);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the tokenData hash plus the passkeys hash, matching
        // equals, which checks the same two fields.
        return this.passkeys.hashCode() + ((this.tokenData.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        return "TokenPasskeys(tokenData=" + this.tokenData + ", passkeys=" + this.passkeys + ")";
    }
}
