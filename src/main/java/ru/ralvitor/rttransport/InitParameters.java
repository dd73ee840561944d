/*
 * Holds an unmodifiable set of token interfaces that the transport queries with
 * isTokenInterfaceEnabled. Builder starts from every TokenInterface, and setEnabledTokenInterfaces
 * replaces that set.
 */
package ru.ralvitor.rttransport;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** Which token interfaces the transport sets up. By default, all of them. */
public final class InitParameters {
    private final Set<TokenInterface> mTokenInterfaces;

    private InitParameters(Set<TokenInterface> tokenInterfaces) {
        // The argument is always an EnumSet, so copyOf also works when it is empty. The copy
        // detaches the result from the builder, so later builder calls don't change an
        // InitParameters already built.
        mTokenInterfaces = Collections.unmodifiableSet(EnumSet.copyOf(tokenInterfaces));
    }

    public boolean isTokenInterfaceEnabled(@NonNull TokenInterface tokenInterface) {
        return mTokenInterfaces.contains(tokenInterface);
    }

    @NonNull
    @Override
    public String toString() {
        return "InitParameters(tokenInterfaces=" + mTokenInterfaces + ")";
    }

    public static final class Builder {
        private final EnumSet<TokenInterface> mTokenInterfaces = EnumSet.allOf(TokenInterface.class);

        /** Replaces the default (all interfaces) by the ones given. */
        @NonNull
        public Builder setEnabledTokenInterfaces(@NonNull TokenInterface... tokenInterfaces) {
            // Clearing first means a call with no arguments leaves no interface enabled.
            // Duplicates collapse in the set, and a null element makes EnumSet throw
            // NullPointerException.
            mTokenInterfaces.clear();
            Collections.addAll(mTokenInterfaces, tokenInterfaces);
            return this;
        }

        @NonNull
        public InitParameters build() {
            // Each build copies the builder's current set, so one builder can give several
            // InitParameters.
            return new InitParameters(mTokenInterfaces.isEmpty() ? EnumSet.noneOf(TokenInterface.class) : mTokenInterfaces);
        }
    }
}
