/*
 * Immutable value that pairs the passkey entries found with a flag saying whether errors occurred.
 * equals, hashCode and toString all cover both fields.
 */
package passkey;

import java.util.Collection;

public final class PasskeySearchResult {
    public final boolean areErrorsOccurred;
    public final Object passkeyData;

    public PasskeySearchResult(Collection passkeyData, boolean areErrorsOccurred) {
        this.passkeyData = passkeyData;
        this.areErrorsOccurred = areErrorsOccurred;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasskeySearchResult)) {
            return false;
        }
        PasskeySearchResult other = (PasskeySearchResult) obj;
        return this.passkeyData.equals(other.passkeyData) && this.areErrorsOccurred == other.areErrorsOccurred;
    }

    @Override
    public final int hashCode() {
        // The hash is passkeyData.hashCode() * 31 + Boolean.hashCode(flag). A null passkeyData
        // throws NullPointerException here and in equals.
        return Boolean.hashCode(this.areErrorsOccurred) + (this.passkeyData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PasskeySearchResult(passkeyData=" + this.passkeyData + ", areErrorsOccurred=" + this.areErrorsOccurred + ")";
    }
}
