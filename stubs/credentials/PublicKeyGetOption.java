package credentials;

import android.os.Bundle;
import androidx.credentials.GetPublicKeyCredentialOption;

/**
 * androidx.credentials.GetPublicKeyCredentialOption; payload is its request JSON, data its request bundle. androidx.credentials (the real AAR) under a renamed name; the choice for this library (see
 * credentialprovider.CredentialCallback): extend the real class where it is open, wrap it (field real) where it is final.
 */
public final class PublicKeyGetOption {
    public final GetPublicKeyCredentialOption real;
    public final String payload;
    public final Bundle data;

    public PublicKeyGetOption(GetPublicKeyCredentialOption real) {
        this.real = real;
        this.payload = real.getRequestJson();
        this.data = real.getRequestData();
    }
}
