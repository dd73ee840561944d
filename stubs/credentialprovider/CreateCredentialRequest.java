package credentialprovider;

import android.os.Bundle;

/**
 * The begin-create request the service parses (androidx.credentials.provider.BeginCreateCredentialRequest): the code
 * keeps its type and data only, and the real class also needs the calling app, which the code does not hand in, so
 * this holds the two. androidx.credentials (the real AAR, unpacked by the pom) under renamed names. The choice for this library: a
 * stand-in extends the real class where it is open and wraps it (field real) where it is final; CredentialCallback
 * hands the real responses to the framework through the library's own converters.
 */
public class CreateCredentialRequest {
    public final String type;
    public final Bundle data;

    public CreateCredentialRequest(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    public CreateCredentialRequest() {
        this("android.credentials.TYPE_PASSWORD_CREDENTIAL", new Bundle());
    }
}
