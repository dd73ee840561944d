/*
 * Immutable event carrying a newly entered password string, with value equality: two instances are
 * equal exactly when their password strings are equal, and the hash code is the string's hash, so
 * equal events hash alike. A null password fails the parameter check at construction.
 */
package app.password;

import kotlin.jvm.internal.Intrinsics;

import util.Util;

public final class PasswordChanged extends PasswordEvent {
    public final String password;

    public PasswordChanged(String password) {
        super();
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordChanged)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, ((PasswordChanged) obj).password);
    }

    public final int hashCode() {
        return this.password.hashCode();
    }

    public final String toString() {
        return Util.concat("PasswordChanged(password=", this.password, ")");
    }
}
