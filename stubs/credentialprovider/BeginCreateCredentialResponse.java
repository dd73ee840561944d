package credentialprovider;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx.credentials.provider.BeginCreateCredentialResponse with create entries only. androidx.credentials (the real AAR, unpacked by the pom) under renamed names. The choice for this library: a
 * stand-in extends the real class where it is open and wraps it (field real) where it is final; CredentialCallback
 * hands the real responses to the framework through the library's own converters.
 */
public final class BeginCreateCredentialResponse {
    public final androidx.credentials.provider.BeginCreateCredentialResponse real;

    public BeginCreateCredentialResponse(List<CreateEntry> entries) {
        List<androidx.credentials.provider.CreateEntry> reals = new ArrayList<>();
        for (CreateEntry entry : entries) reals.add(entry.real);
        real = new androidx.credentials.provider.BeginCreateCredentialResponse(reals, null);
    }
}
