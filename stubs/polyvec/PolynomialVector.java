package polyvec;

import kemengine.KemEngine;
import poly.Polynomial;

/** Stand-in: BouncyCastle's ML-KEM polynomial vector under a renamed name: k polynomials (BouncyCastle choice: see X4.c_2. ML-KEM internals are package-private in bcprov, so these work on its served SHA-3 and SHAKE digests, with the arithmetic of FIPS 203.) */
public class PolynomialVector {
    public final Polynomial[] polys;
    public final int size;

    public PolynomialVector(KemEngine engine, byte unused) {
        size = engine.k;
        polys = new Polynomial[size];
        for (int i = 0; i < size; i++) {
            polys[i] = new Polynomial(engine);
        }
    }

    public void ntt() {
        for (Polynomial p : polys) {
            p.ntt();
        }
    }

    public byte[] toBytes() {
        byte[] out = new byte[384 * size];
        for (int i = 0; i < size; i++) {
            System.arraycopy(polys[i].toBytes(), 0, out, 384 * i, 384);
        }
        return out;
    }
}
