package credentialerrors;

/**
 * androidx.credentials.exceptions.GetCredentialException of a given type. androidx.credentials (the real AAR, unpacked by the pom) under renamed names. The choice for this library: a
 * stand-in extends the real class where it is open and wraps it (field real) where it is final; CredentialCallback
 * hands the real responses to the framework through the library's own converters.
 */
public final class GetCredentialException extends androidx.credentials.exceptions.GetCredentialException {
    public GetCredentialException(String type) {
        super(type);
    }
}
