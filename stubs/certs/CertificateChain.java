package certs;

/**
 * androidx.credentials.CreatePublicKeyCredentialRequest under the name the create holder keeps it under;
 * credentials.PublicKeyCreateRequest, which the parser hands back, is its subtype and carries it.
 */
public abstract class CertificateChain {
}
