package credentialerrors;

import androidx.credentials.exceptions.CreateCredentialUnknownException;

/**
 * androidx.credentials.exceptions.CreateCredentialException, made with no arguments: the unknown type. androidx.credentials (the real AAR, unpacked by the pom) under renamed names. The choice for this library: a
 * stand-in extends the real class where it is open and wraps it (field real) where it is final; CredentialCallback
 * hands the real responses to the framework through the library's own converters.
 */
public final class CreateCredentialException extends androidx.credentials.exceptions.CreateCredentialException {
    public CreateCredentialException() {
        super(CreateCredentialUnknownException.TYPE_CREATE_CREDENTIAL_UNKNOWN_EXCEPTION);
    }
}
