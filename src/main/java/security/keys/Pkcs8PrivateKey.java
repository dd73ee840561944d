package security.keys;

import U4.d_2;

import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import o3.x_2;

/**
 * A private key in PKCS#8 encoding as a Java private key.
 */
public final class Pkcs8PrivateKey implements PrivateKey, Key
{

    /**
     * Equality and hashCode both rest on the encoded bytes, so two keys holding the same encoding
     * are equal and hash alike.
     */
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
        // The encoding is built on first use and kept in encoded for later calls.
        if (encoded == null)
        {
            R3.a_2 keyParams = this.privateKeyInfo;
            x_2 attributes = this.attributes;
            // Key info whose d is false is refused with an IllegalArgumentException before any
            // encoding is tried.
            if (!keyParams.d)
            {
                throw new IllegalArgumentException("public key found");
            }
            try
            {
                encoded = a.a_2.s(keyParams, attributes).i();
            }
            catch (Exception e)
            {
                this.encoded = null;
            }
        }
        return d_2.b(encoded);
    }

    @Override
    public String getFormat()
    {
        return "PKCS#8";
    }

    @Override
    public int hashCode()
    {
        return d_2.h(getEncoded());
    }

    public transient String algorithm;
    public transient byte[] encoded;

    /**
     * The private key parameters.
     */
    public transient m4.b_2 privateKeyInfo;

    /**
     * The attribute set object.
     */
    public transient x_2 attributes;
}
