package indcpa;

import kemengine.KemEngine;
import poly.Polynomial;
import symmetric.HashPrimitives;

/** Stand-in: BouncyCastle's ML-KEM IND-CPA scheme under a renamed name (BouncyCastle choice: see X4.c_2. ML-KEM internals are package-private in bcprov, so these work on its served SHA-3 and SHAKE digests, with the arithmetic of FIPS 203.) */
public class IndCpaScheme {
    public final KemEngine engine;
    public final int k;
    public final HashPrimitives primitives;
    /** SHAKE128 blocks squeezed at first for one matrix entry. */
    public final int xofBlocks = 3;
    public final int publicKeyBytes;
    public final int polyVecBytes;

    public IndCpaScheme(KemEngine engine) {
        this.engine = engine;
        k = engine.k;
        primitives = engine.primitives;
        publicKeyBytes = engine.publicKeyBytes;
        polyVecBytes = engine.polyVecBytes;
    }

    /**
     * Rejection sampling (SampleNTT): 12-bit values below q from length bytes of buffer into p's coefficients from
     * offset on, at most count of them; returns how many were taken.
     */
    public static int rejectUniform(Polynomial p, int offset, int count, byte[] buffer, int length) {
        int taken = 0;
        for (int pos = 0; taken < count && pos + 3 <= length; pos += 3) {
            int d1 = ((buffer[pos] & 0xFF) | (buffer[pos + 1] & 0xFF) << 8) & 0xFFF;
            int d2 = ((buffer[pos + 1] & 0xFF) >> 4 | (buffer[pos + 2] & 0xFF) << 4) & 0xFFF;
            if (d1 < Polynomial.Q) {
                p.coeffs[offset + taken++] = (short) d1;
            }
            if (taken < count && d2 < Polynomial.Q) {
                p.coeffs[offset + taken++] = (short) d2;
            }
        }
        return taken;
    }
}
