package kemengine;

import indcpa.IndCpaScheme;
import symmetric.HashPrimitives;

/** Stand-in: BouncyCastle's ML-KEM engine under a renamed name: the sizes for module rank k (BouncyCastle choice: see X4.c_2. ML-KEM internals are package-private in bcprov, so these work on its served SHA-3 and SHAKE digests, with the arithmetic of FIPS 203.) */
public class KemEngine {
    public final int k;
    /** One byte-encoded vector of k polynomials, 12 bits a coefficient. */
    public final int polyVecBytes;
    /** The encoded vector and the 32-byte matrix seed. */
    public final int publicKeyBytes;
    /** The noise parameter of the secret and error vectors. */
    public final int eta1;
    public final HashPrimitives primitives = new HashPrimitives();
    public final IndCpaScheme indCpa;

    public KemEngine(int k, int unused) {
        this.k = k;
        polyVecBytes = 384 * k;
        publicKeyBytes = polyVecBytes + 32;
        eta1 = k == 2 ? 3 : 2;
        indCpa = new IndCpaScheme(this);
    }
}
