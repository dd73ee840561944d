/*
 * Holds the CreationOptions, PackageInfo and CertificateChain for one key as public final fields.
 * The constructor stores each reference exactly as passed, without copying or checking it.
 */
package app.attest;

import options.CreationOptions;

import packages.PackageInfo;

import certs.CertificateChain;

/**
 * Key descriptor holding a credential, package info and a certificate chain.
 */
public final class SignedKeyHolder implements KeyDescriptor {
    public final CreationOptions keyPair;
    public final PackageInfo packageInfo;
    public final CertificateChain attestationKey;

    public SignedKeyHolder(CreationOptions keyPair, PackageInfo packageInfo, CertificateChain attestationKey) {
        this.keyPair = keyPair;
        this.packageInfo = packageInfo;
        this.attestationKey = attestationKey;
    }
}
