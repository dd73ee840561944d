/*
 * Exposes NewHope private key parameters as a java.security PrivateKey with algorithm NH and
 * format PKCS#8. The encoding is built by Bouncy Castle's PrivateKeyInfoFactory from keyData plus
 * the optional parameters set. Equality and hashing both derive from the key's secret short array.
 */
package app.crypto.key;


import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

public final class PrivateKeyImpl implements Key, PrivateKey {
    public transient NHPrivateKeyParameters keyData;
    public transient ASN1Set parameters;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof PrivateKeyImpl)) {
            return false;
        }
        PrivateKeyImpl privateKeyImpl = (PrivateKeyImpl) obj;
        // Compares cloned copies of both keys' secret data element by element.
        return Arrays.equals(org.bouncycastle.util.Arrays.clone(this.keyData.getSecData()), org.bouncycastle.util.Arrays.clone(privateKeyImpl.keyData.getSecData()));
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return "NH";
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        try {
            // Returns null instead of throwing when encoding fails.
            return PrivateKeyInfoFactory.createPrivateKeyInfo(this.keyData, this.parameters).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        short[] values = org.bouncycastle.util.Arrays.clone(this.keyData.getSecData());
        if (values == null) {
            return 0;
        }
        int length = values.length;
        int hash = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return hash;
            }
            // Starts at length + 1 and folds in each element's low byte, from last to first. For
            // {1, 2}: start at 3, then 3*257 ^ 2 = 769, then 769*257 ^ 1 = 197632. Elements that
            // differ only in their high byte hash the same.
            hash = (hash * 257) ^ (values[length] & 255);
        }
    }
}
