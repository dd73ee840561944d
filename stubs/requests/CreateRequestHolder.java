package requests;

import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.provider.ProviderCreateCredentialRequest;
import caller.CallerPackageInfo;
import credentials.PublicKeyCreateRequest;

/**
 * androidx.credentials.provider.ProviderCreateCredentialRequest: the caller's request (in the code's form) and the
 * calling app. androidx.credentials (the real AAR) under a renamed name; the choice for this library (see
 * credentialprovider.CredentialCallback): extend the real class where it is open, wrap it (field real) where it is final.
 */
public final class CreateRequestHolder {
    public final ProviderCreateCredentialRequest real;
    public final Object request;
    public final CallerPackageInfo callerInfo;

    public CreateRequestHolder(Object request, CallerPackageInfo callerInfo) {
        this.request = request;
        this.callerInfo = callerInfo;
        CreateCredentialRequest callingRequest = request instanceof PublicKeyCreateRequest
                ? ((PublicKeyCreateRequest) request).real : (CreateCredentialRequest) request;
        this.real = new ProviderCreateCredentialRequest(callingRequest, callerInfo.real);
    }
}
