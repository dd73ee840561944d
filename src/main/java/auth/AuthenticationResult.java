package auth;

/** A biometric prompt's result as the function references take it; authresult.AuthResult is its one kind. */
public interface AuthenticationResult {
}
