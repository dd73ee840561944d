package app.passkeys;

import app.actions.ActionType;

import java.util.Arrays;

/**
 * A passkey as the main page shows it: its relying party (domain), user name and id on the token, its selection, and
 * the action it is shown for (a create or get request), if any.
 */
public final class Passkey {
    public final String domain;
    public final String username;
    public final byte[] rawId;
    public final ActionType action;
    public final PasskeyStatus status;

    public Passkey(String domain, String username, byte[] rawId, ActionType action, PasskeyStatus status) {
        this.domain = domain;
        this.username = username;
        this.rawId = rawId;
        this.action = action;
        this.status = status;
    }

    /** Kotlin's default-argument form: the status is DESELECTED. */
    public Passkey(String domain, String username, byte[] rawId, ActionType action, boolean unused, int mask) {
        this(domain, username, rawId, action, PasskeyStatus.DESELECTED);
    }

    /** A copy with another action (Kotlin's copy$default: the mask keeps every other field). */
    public static Passkey copy(Passkey passkey, ActionType action, int mask) {
        return new Passkey(passkey.domain, passkey.username, passkey.rawId, action, passkey.status);
    }

    public Passkey select() {
        return withStatus(PasskeyStatus.SELECTED);
    }

    public Passkey deselect() {
        return withStatus(PasskeyStatus.DESELECTED);
    }

    public Passkey disableSelection() {
        return withStatus(PasskeyStatus.DISABLED);
    }

    private Passkey withStatus(PasskeyStatus status) {
        return new Passkey(domain, username, rawId, action, status);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Passkey other && domain.equals(other.domain) && username.equals(other.username)
                && Arrays.equals(rawId, other.rawId) && action == other.action && status == other.status;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(rawId) * 31 + status.hashCode();
    }

    @Override
    public String toString() {
        return "Passkey(domain=" + domain + ", username=" + username + ", action=" + action + ", status=" + status + ")";
    }
}
