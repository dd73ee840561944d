/*
 * Turns encoded key structures into the Falcon key classes of this package and back into key
 * specs. The superclass receives the set of accepted algorithm identifiers. a decodes a
 * SubjectPublicKeyInfo into an X509PublicKey and b decodes a PrivateKeyInfo into a
 * Pkcs8PrivateKey, each naming its algorithm after the upper-cased parameter set name.
 * engineGetKeySpec and engineTranslateKey accept only these two key classes.
 */
package security.keys;

import B.n_2;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.falcon.FalconParameters;
import org.bouncycastle.pqc.crypto.falcon.FalconPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.falcon.FalconPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.util.Strings;

/**
 * Key factory for PKCS#8 private keys and X.509 public keys.
 */
public final class KeyFactorySpi extends P4.a_2
{

    /**
     * Filled once in the static block before any instance exists, then passed to the superclass
     * constructor.
     */
    public static final HashSet supportedOids;

    static
    {
        supportedOids = new HashSet();
        supportedOids.add(p3.b_2.T0);
        supportedOids.add(p3.b_2.U0);
    }

    public KeyFactorySpi()
    {
        super(supportedOids);
    }

    @Override
    public final PublicKey a(SubjectPublicKeyInfo $subjectPublicKeyInfo) throws IOException
    {
        X509PublicKey key = new X509PublicKey();
        // The cast throws ClassCastException if the info decodes to parameters other than Falcon
        // ones.
        key.publicKeyInfo = (FalconPublicKeyParameters) PublicKeyFactory.createKey($subjectPublicKeyInfo);
        FalconParameters algID = key.publicKeyInfo.getParameters();
        // The algorithm is the parameter set name upper-cased, so a name such as falcon-512 is
        // reported as FALCON-512.
        key.algorithm = Strings.toUpperCase(algID.getName());
        return key;
    }

    @Override
    public final PrivateKey b(PrivateKeyInfo $privateKeyInfo) throws IOException
    {
        Pkcs8PrivateKey key = new Pkcs8PrivateKey();
        FalconPrivateKeyParameters privateKeyInfo = (FalconPrivateKeyParameters) X2.a_2.t($privateKeyInfo);
        // The attribute set is kept so that getEncoded can write it back into the PKCS#8 encoding.
        key.attributes = $privateKeyInfo.getAttributes();
        key.privateKeyInfo = privateKeyInfo;
        FalconParameters algID = privateKeyInfo.getParameters();
        key.algorithm = Strings.toUpperCase(algID.getName());
        return key;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key $key, Class $keySpec)
            throws InvalidKeySpecException
    {
        if ($key instanceof Pkcs8PrivateKey)
        {
            // A private key yields only a PKCS8EncodedKeySpec; any other requested spec falls
            // through to the unknown specification error.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom($keySpec))
            {
                return new PKCS8EncodedKeySpec(((Pkcs8PrivateKey) $key).getEncoded());
            }
        }
        else
        {
            if ($key instanceof X509PublicKey)
            {
                if (X509EncodedKeySpec.class.isAssignableFrom($keySpec))
                {
                    return new X509EncodedKeySpec(((X509PublicKey) $key).getEncoded());
                }
            }
            else
            {
                // A null key reaches getClass here and throws NullPointerException.
                throw new InvalidKeySpecException("Unsupported key type: " + String.valueOf($key.getClass()) + ".");
            }
        }
        throw new InvalidKeySpecException(
                n_2.f("Unknown key specification: ", $keySpec, "."));
    }

    @Override
    public final Key engineTranslateKey(Key $key)
            throws InvalidKeyException
    {
        if ($key instanceof Pkcs8PrivateKey)
        {
            // The two key classes of this package are returned unchanged; keys of any other class,
            // even with the same algorithm, are refused rather than converted.
            return ($key);
        }
        else if ($key instanceof X509PublicKey)
        {
            return ($key);
        }
        else
        {
            throw new InvalidKeyException("Unsupported key type");
        }
    }
}
