/*
 * Cross-checks MisaNixPrivateKey against BouncyCastle's ML-KEM private keys at all three levels,
 * pairing each MisaNix level with the ML-KEM parameter set at the same index.
 */
package misanix;

import static org.junit.Assert.assertArrayEquals;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;
import org.junit.Test;

/** A key expanded from its 64-byte seed is BouncyCastle's ML-KEM key for that seed, at every level. */
public class MisaNixPrivateKeyTest {
    @Test
    public void expandsSeedAsMlKem() {
        MisaNixParameters[] levels = {MisaNixParameters.MISANIX_512, MisaNixParameters.MISANIX_768, MisaNixParameters.MISANIX_1024};
        MLKEMParameters[] real = {MLKEMParameters.ml_kem_512, MLKEMParameters.ml_kem_768, MLKEMParameters.ml_kem_1024};
        for (int level = 0; level < 3; level++) {
            byte[] seed = new byte[64];
            for (int i = 0; i < 64; i++) {
                // Each level gets its own seed: byte i is i*7 + level, cast to byte, so at level 1
                // the seed starts 1, 8, 15, and byte 63 is 442, which wraps to 186 unsigned.
                seed[i] = (byte) (i * 7 + level);
            }
            MisaNixPrivateKey key = new MisaNixPrivateKey(levels[level], seed);
            byte[] expected = new MLKEMPrivateKeyParameters(real[level], seed).getEncoded();
            assertArrayEquals(expected, key.getEncoded());
            // getKdfOutput gives back the 64-byte seed the key was made from.
            assertArrayEquals(seed, key.getKdfOutput());
            // Building from the full expanded encoding instead of the seed gives the same
            // encoding, so the constructor takes either form.
            assertArrayEquals(expected, new MisaNixPrivateKey(levels[level], expected).getEncoded());
        }
    }
}
