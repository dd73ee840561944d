/*
 * Presents Picnic private key parameters as a java.security.PrivateKey with algorithm "Picnic" and
 * format PKCS#8. getEncoded builds its bytes from keyInfo and encoder through a_2.s, while equals
 * and hashCode use only keyInfo's encoding, so keys that differ only in encoder compare equal.
 */
package security.picnic;


import a.a_2;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.pqc.crypto.picnic.PicnicPrivateKeyParameters;

/**
 * Two keys are equal when the encodings of keyInfo match. hashCode uses the same
 * array, so equal keys hash alike.
 */
public final class PicnicPrivateKey implements PrivateKey, Key {
    /**
     * Both fields are transient and must be set before use; a null keyInfo makes equals and
     * hashCode throw NullPointerException.
     */
    public transient PicnicPrivateKeyParameters keyInfo;
    public transient ASN1Set encoder;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof PicnicPrivateKey) {
            PicnicPrivateKey otherKey = (PicnicPrivateKey) obj;
            return Arrays.equals(org.bouncycastle.util.Arrays.clone(keyInfo.getEncoded()),
                org.bouncycastle.util.Arrays.clone(otherKey.keyInfo.getEncoded()));
        }

        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "Picnic";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return a_2.s(keyInfo, encoder).getEncoded();
        } catch (IOException ignored) {
        }

        // Reached only when encoding throws IOException, so callers of getEncoded must accept
        // null.
        return null;
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(org.bouncycastle.util.Arrays.clone(keyInfo.getEncoded()));
    }
}
