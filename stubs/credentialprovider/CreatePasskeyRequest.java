package credentialprovider;

import android.os.Bundle;

/**
 * The begin-create request of the public-key type (androidx.credentials.provider.BeginCreatePublicKeyCredentialRequest),
 * see CreateCredentialRequest. androidx.credentials (the real AAR, unpacked by the pom) under renamed names. The choice for this library: a
 * stand-in extends the real class where it is open and wraps it (field real) where it is final; CredentialCallback
 * hands the real responses to the framework through the library's own converters.
 */
public final class CreatePasskeyRequest extends CreateCredentialRequest {
    public CreatePasskeyRequest() {
        super("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", new Bundle());
    }
}
