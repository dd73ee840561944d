package holders;

/**
 * androidx.credentials.provider.ProviderGetCredentialRequest (the options and the calling app) under a renamed name,
 * which R8 merged with another two-value class (a request JSON and a number): it holds the two values as the code
 * reads them, first and second.
 */
public final class PublicKeyHolderKeys {
    public final Object first;
    public final Object second;

    public PublicKeyHolderKeys(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
