package credentialprovider;

import androidx.credentials.provider.BeginGetCredentialResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * androidx.credentials.provider.BeginGetCredentialResponse with credential entries only. androidx.credentials (the real AAR, unpacked by the pom) under renamed names. The choice for this library: a
 * stand-in extends the real class where it is open and wraps it (field real) where it is final; CredentialCallback
 * hands the real responses to the framework through the library's own converters.
 */
public final class GetCredentialResponse {
    public final BeginGetCredentialResponse real;

    public GetCredentialResponse(List<CredentialEntry> entries) {
        List<androidx.credentials.provider.CredentialEntry> reals = new ArrayList<>();
        for (CredentialEntry entry : entries) reals.add(entry.real);
        real = new BeginGetCredentialResponse(reals, new ArrayList<>(), new ArrayList<>(), null);
    }
}
