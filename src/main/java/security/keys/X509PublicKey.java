/*
 * Holds Falcon public key parameters as a java.security.PublicKey whose X.509 encoding is computed
 * on first use and cached; equals and hashCode both use that encoding.
 */
package security.keys;


import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.pqc.crypto.falcon.FalconPublicKeyParameters;

/**
 * A public key in X.509 encoding as a Java public key.
 */
public final class X509PublicKey implements PublicKey, Key
{

    @Override
    public boolean equals(Object $obj)
    {
        if ($obj == this)
        {
            return true;
        }
        else if ($obj instanceof X509PublicKey)
        {
            X509PublicKey $other = (X509PublicKey) $obj;
            return Arrays.equals(getEncoded(), $other.getEncoded());
        }

        return false;
    }

    @Override
    public String getAlgorithm()
    {
        return algorithm;
    }

    @Override
    public byte[] getEncoded()
    {
        if (encoded == null)
        {
            // Computed once; later calls reuse the cached bytes.
            encoded = w0.c_2.z(publicKeyInfo);
        }
        // Returns a copy so that the cache cannot be altered through the result.
        return org.bouncycastle.util.Arrays.clone(encoded);
    }

    @Override
    public String getFormat()
    {
        return "X.509";
    }

    @Override
    public int hashCode()
    {
        return org.bouncycastle.util.Arrays.hashCode(getEncoded());
    }

    public transient String algorithm;
    /**
     * Null until the first getEncoded call; transient like the other fields, so it is not
     * serialized.
     */
    public transient byte[] encoded;

    /**
     * The public key parameters.
     */
    public transient FalconPublicKeyParameters publicKeyInfo;

}
