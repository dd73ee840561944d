package credentialprovider;

import android.os.Bundle;
import androidx.credentials.provider.BeginGetCustomCredentialOption;

/**
 * androidx.credentials.provider.BeginGetCustomCredentialOption (a begin-get option of a given type). androidx.credentials (the real AAR, unpacked by the pom) under renamed names. The choice for this library: a
 * stand-in extends the real class where it is open and wraps it (field real) where it is final; CredentialCallback
 * hands the real responses to the framework through the library's own converters.
 */
public final class PasswordCredentialOption extends BeginGetCustomCredentialOption {
    public PasswordCredentialOption(Bundle candidateQueryData, String id, String type) {
        super(id, type, candidateQueryData);
    }
}
