package credentialparsing;

/**
 * androidx.credentials.internal.FrameworkClassParsingException, which is final: a plain exception of the same
 * meaning (a framework request could not be parsed). androidx.credentials (the real AAR, unpacked by the pom) under renamed names. The choice for this library: a
 * stand-in extends the real class where it is open and wraps it (field real) where it is final; CredentialCallback
 * hands the real responses to the framework through the library's own converters.
 */
public class RequestParsingException extends Exception {
}
