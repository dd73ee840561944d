/*
 * Immutable event carrying a finished password, which PasswordSubmitAction emits for its kind 0.
 * Equality and hash code follow the password string alone, so two completions with the same text
 * compare equal, and a null password fails the parameter check at construction.
 */
package app.password;

import kotlin.jvm.internal.Intrinsics;

import util.Util;

public final class PasswordCompleted extends PasswordEvent {
    public final String password;

    public PasswordCompleted(String password) {
        super();
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordCompleted)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, ((PasswordCompleted) obj).password);
    }

    public final int hashCode() {
        return this.password.hashCode();
    }

    public final String toString() {
        return Util.concat("PasswordCompleted(password=", this.password, ")");
    }
}
