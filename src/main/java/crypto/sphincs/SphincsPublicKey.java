/*
 * Wraps a SPHINCS-256 public key as a JCA PublicKey, with params holding the algorithm identifier
 * and keyInfo holding the key data. getEncoded returns an X.509 SubjectPublicKeyInfo encoding,
 * built one of two ways depending on whether keyInfo carries a tree digest. equals and hashCode
 * use the same inputs, params and the key bytes, so equal keys hash alike.
 */
package crypto.sphincs;


import i4.h_2;
import i4.i_2;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;

import w0.c_2;

public final class SphincsPublicKey implements PublicKey, Key {
    public transient ASN1ObjectIdentifier params;
    public transient SPHINCSPublicKeyParameters keyInfo;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPublicKey) {
            SphincsPublicKey other = (SphincsPublicKey) obj;
            // The key bytes are compared by content, not by reference, so two separately built
            // keys with the same identifier and bytes are equal.
            if (this.params.equals(other.params) && Arrays.equals(org.bouncycastle.util.Arrays.clone(this.keyInfo.getKeyData()), org.bouncycastle.util.Arrays.clone(other.keyInfo.getKeyData()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // Uses one encoding path when keyInfo has a tree digest. Otherwise it assembles the structure
            // here from params and the raw key bytes.
            return (this.keyInfo.getTreeDigest() != null ? c_2.w(this.keyInfo) : new SubjectPublicKeyInfo(new AlgorithmIdentifier(h_2.b, new i_2(new AlgorithmIdentifier(this.params))), org.bouncycastle.util.Arrays.clone(this.keyInfo.getKeyData()))).getEncoded();
        } catch (IOException exception) {
            // An IOException from either encoding path yields null instead of an exception, so
            // callers must check for null.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        int paramsHash = this.params.hashCode();
        // Uses the same formula as the private key, keyHash * 37 + paramsHash, so a public and
        // private key with the same inputs hash alike but never compare equal.
        return org.bouncycastle.util.Arrays.hashCode(org.bouncycastle.util.Arrays.clone(this.keyInfo.getKeyData())) * 37 + paramsHash;
    }
}
