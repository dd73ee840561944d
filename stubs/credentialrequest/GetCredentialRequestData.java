package credentialrequest;

import androidx.credentials.provider.BeginGetCredentialOption;
import androidx.credentials.provider.BeginGetCredentialRequest;
import credentialprovider.PublicKeyCredentialOption;
import java.util.ArrayList;
import java.util.List;

/**
 * androidx.credentials.provider.BeginGetCredentialRequest; options holds the code's option objects. androidx.credentials (the real AAR, unpacked by the pom) under renamed names. The choice for this library: a
 * stand-in extends the real class where it is open and wraps it (field real) where it is final; CredentialCallback
 * hands the real responses to the framework through the library's own converters.
 */
public final class GetCredentialRequestData {
    public final List<?> options;
    public final BeginGetCredentialRequest real;

    public GetCredentialRequestData(List<?> options) {
        this.options = options;
        List<BeginGetCredentialOption> reals = new ArrayList<>();
        for (Object option : options) {
            reals.add(option instanceof PublicKeyCredentialOption
                    ? ((PublicKeyCredentialOption) option).real : (BeginGetCredentialOption) option);
        }
        real = new BeginGetCredentialRequest(reals);
    }
}
