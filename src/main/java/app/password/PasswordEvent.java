package app.password;

/**
 * An event of the password field: the text changed (PasswordChanged) or the entry is finished
 * (PasswordCompleted).
 */
public abstract class PasswordEvent {
}
