package credentials;

import androidx.credentials.CreatePublicKeyCredentialRequest;

/**
 * androidx.credentials.CreatePublicKeyCredentialRequest; payload is its request JSON. androidx.credentials (the real AAR) under a renamed name; the choice for this library (see
 * credentialprovider.CredentialCallback): extend the real class where it is open, wrap it (field real) where it is final.
 */
public final class PublicKeyCreateRequest extends certs.CertificateChain {
    public final CreatePublicKeyCredentialRequest real;
    public final String payload;

    public PublicKeyCreateRequest(CreatePublicKeyCredentialRequest real) {
        this.real = real;
        this.payload = real.getRequestJson();
    }
}
