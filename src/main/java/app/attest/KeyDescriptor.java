package app.attest;

/** What a credential request hands the passkey screens: a create (SignedKeyHolder) or a get (PublicKeyHolder) request. */
public interface KeyDescriptor {
}
