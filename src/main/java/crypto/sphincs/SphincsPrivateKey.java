/*
 * Wraps a SPHINCS-256 private key as a JCA PrivateKey. params holds the algorithm's object
 * identifier, keyInfo holds the key data, and options is an ASN.1 set passed along only when
 * encoding. equals and hashCode both use params plus the key bytes, so options never affects
 * equality.
 */
package crypto.sphincs;


import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters;

public final class SphincsPrivateKey implements PrivateKey, Key {
    /**
     * The fields are public and transient and are not set by any code here, so each method expects
     * params and keyInfo to be filled in before it is called.
     */
    public transient ASN1ObjectIdentifier params;
    public transient SPHINCSPrivateKeyParameters keyInfo;
    public transient ASN1Set options;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPrivateKey) {
            SphincsPrivateKey other = (SphincsPrivateKey) obj;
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
            // An IOException during encoding is swallowed and returned as null, so callers must
            // check for null.
            return a.a_2.s(this.keyInfo, this.options).getEncoded();
        } catch (IOException exception) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        int paramsHash = this.params.hashCode();
        // The hash is keyHash * 37 + paramsHash, built from the same two inputs that equals
        // compares, so equal keys hash alike.
        return org.bouncycastle.util.Arrays.hashCode(org.bouncycastle.util.Arrays.clone(this.keyInfo.getKeyData())) * 37 + paramsHash;
    }
}
