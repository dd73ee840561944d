/*
 * A JUnit test that builds a Falcon-512 key pair with BouncyCastle's low-level generator and
 * encodes it as X.509 SubjectPublicKeyInfo and PKCS#8 PrivateKeyInfo. The test feeds those bytes
 * to KeyFactorySpi's engine methods and checks the algorithm names and the byte-exact re-encoding.
 * It also checks a round trip through an exported key spec and that translating one of the
 * factory's own keys gives back the same object. An EC key, and a PKCS#8 spec asked for a public
 * key, must both be refused with InvalidKeySpecException.
 */
package security.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.pqc.crypto.falcon.FalconKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.falcon.FalconKeyPairGenerator;
import org.bouncycastle.pqc.crypto.falcon.FalconParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.junit.Test;

/** The key factory builds the keys of its two OIDs from their encodings and refuses others. */
public class KeyFactorySpiTest {
    @Test
    public void buildsKeysItIsAskedFor() throws Exception {
        FalconKeyPairGenerator generator = new FalconKeyPairGenerator();
        // The falcon_512 parameter set fixes the algorithm name that the assertions below expect.
        generator.init(new FalconKeyGenerationParameters(new SecureRandom(), FalconParameters.falcon_512));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        byte[] x509 = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(pair.getPublic()).getEncoded();
        byte[] pkcs8 = PrivateKeyInfoFactory.createPrivateKeyInfo(pair.getPrivate()).getEncoded();

        KeyFactorySpi factory = new KeyFactorySpi();
        PublicKey publicKey = factory.engineGeneratePublic(new X509EncodedKeySpec(x509));
        PrivateKey privateKey = factory.engineGeneratePrivate(new PKCS8EncodedKeySpec(pkcs8));
        assertEquals("FALCON-512", publicKey.getAlgorithm());
        assertEquals("FALCON-512", privateKey.getAlgorithm());
        // Byte equality means each built key must encode exactly as BouncyCastle's info factories
        // did, not merely to an equivalent key.
        assertArrayEquals(x509, publicKey.getEncoded());
        assertArrayEquals(pkcs8, privateKey.getEncoded());
        // The public key is exported as an X.509 spec and rebuilt, and the two keys must compare
        // equal.
        assertEquals(publicKey, factory.engineGeneratePublic(factory.engineGetKeySpec(publicKey, X509EncodedKeySpec.class)));
        // assertSame requires the factory to return a key of its own kind unchanged rather than a
        // new object.
        assertSame(privateKey, factory.engineTranslateKey(privateKey));

        // A key pair from the default JCA provider gives an X.509 encoding under another algorithm
        // identifier, which the factory must reject.
        KeyPairGenerator ec = KeyPairGenerator.getInstance("EC");
        byte[] other = ec.generateKeyPair().getPublic().getEncoded();
        assertThrows(InvalidKeySpecException.class, () -> factory.engineGeneratePublic(new X509EncodedKeySpec(other)));
        assertThrows(InvalidKeySpecException.class, () -> factory.engineGetKeySpec(publicKey, PKCS8EncodedKeySpec.class));
    }
}
