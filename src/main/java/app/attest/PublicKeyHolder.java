package app.attest;

import holders.PublicKeyHolderKeys;

import packages.PackageInfo;

/**
 * Key descriptor holding a helper, package info and two raw byte arrays.
 */
public final class PublicKeyHolder implements KeyDescriptor {
    public final PublicKeyHolderKeys keyPair;
    public final PackageInfo packageInfo;
    public final byte[] publicKey;
    public final byte[] signature;

    /**
     * Both byte arrays are kept by reference, not copied, so later changes by the caller show
     * through these fields.
     */
    public PublicKeyHolder(PublicKeyHolderKeys keyPair, PackageInfo packageInfo, byte[] publicKey, byte[] signature) {
        this.keyPair = keyPair;
        this.packageInfo = packageInfo;
        this.publicKey = publicKey;
        this.signature = signature;
    }
}
