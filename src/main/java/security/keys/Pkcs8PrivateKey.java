/*
 * Holds Falcon private key parameters and their PKCS#8 attributes as a java.security.PrivateKey,
 * producing the PKCS#8 encoding lazily and caching it. equals and hashCode both work on that
 * encoding, so two keys with the same encoded bytes are equal. KeyFactorySpi fills the fields
 * after construction.
 */
package security.keys;


import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.falcon.FalconPrivateKeyParameters;

/**
 * A private key in PKCS#8 encoding as a Java private key.
 */
public final class Pkcs8PrivateKey implements PrivateKey, Key
{

    @Override
    public boolean equals(Object $obj)
    {
        if ($obj == this)
        {
            return true;
        }
        else if ($obj instanceof Pkcs8PrivateKey)
        {
            Pkcs8PrivateKey $other = (Pkcs8PrivateKey) $obj;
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
            AsymmetricKeyParameter keyParams = this.privateKeyInfo;
            ASN1Set attributes = this.attributes;
            // Key info that is not private is refused with an IllegalArgumentException before any
            // encoding is tried.
            if (!keyParams.isPrivate())
            {
                throw new IllegalArgumentException("public key found");
            }
            try
            {
                // If encoding throws, the cache stays null and the next call tries again.
                encoded = a.a_2.s(keyParams, attributes).getEncoded();
            }
            catch (Exception e)
            {
                this.encoded = null;
            }
        }
        // A copy is returned so that callers cannot change the cached bytes.
        return org.bouncycastle.util.Arrays.clone(encoded);
    }

    @Override
    public String getFormat()
    {
        return "PKCS#8";
    }

    @Override
    public int hashCode()
    {
        return org.bouncycastle.util.Arrays.hashCode(getEncoded());
    }

    /**
     * transient keeps all four fields out of Java serialization.
     */
    public transient String algorithm;
    public transient byte[] encoded;

    /**
     * The private key parameters.
     */
    public transient FalconPrivateKeyParameters privateKeyInfo;

    /**
     * The attribute set object.
     */
    public transient ASN1Set attributes;
}
