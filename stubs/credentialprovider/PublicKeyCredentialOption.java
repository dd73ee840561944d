package credentialprovider;

import android.os.Bundle;
import androidx.credentials.provider.BeginGetPublicKeyCredentialOption;

/**
 * androidx.credentials.provider.BeginGetPublicKeyCredentialOption. androidx.credentials (the real AAR, unpacked by the pom) under renamed names. The choice for this library: a
 * stand-in extends the real class where it is open and wraps it (field real) where it is final; CredentialCallback
 * hands the real responses to the framework through the library's own converters.
 */
public final class PublicKeyCredentialOption {
    public final BeginGetPublicKeyCredentialOption real;

    public PublicKeyCredentialOption(Bundle candidateQueryData, String id, String requestJson) {
        real = new BeginGetPublicKeyCredentialOption(candidateQueryData, id, requestJson);
    }

    public String getRequestJson() {
        return real.getRequestJson();
    }
}
