package poly;

import kemengine.KemEngine;
import misanix.Reduction;
import org.bouncycastle.crypto.digests.SHAKEDigest;

/** Stand-in: BouncyCastle's ML-KEM polynomial under a renamed name: 256 coefficients mod q (BouncyCastle choice: see X4.c_2. ML-KEM internals are package-private in bcprov, so these work on its served SHA-3 and SHAKE digests, with the arithmetic of FIPS 203.) */
public class Polynomial {
    public static final int Q = 3329;
    /** 17^bitrev7(i) mod q in Montgomery form, centred. */
    static final short[] ZETAS = new short[128];

    static {
        for (int i = 0; i < 128; i++) {
            long z = 1;
            for (int e = Integer.reverse(i) >>> 25; e > 0; e--) {
                z = z * 17 % Q;
            }
            z = (z << 16) % Q;
            ZETAS[i] = (short) (z > Q / 2 ? z - Q : z);
        }
    }

    public final short[] coeffs = new short[256];
    private final KemEngine engine;

    public Polynomial(KemEngine engine) {
        this.engine = engine;
    }

    /** Centred binomial noise from SHAKE256(seed || nonce) (SamplePolyCBD of PRF). */
    public void sampleNoise(byte[] seed, byte nonce) {
        int eta = engine.eta1;
        byte[] bytes = new byte[64 * eta];
        SHAKEDigest prf = new SHAKEDigest(256);
        prf.update(seed, 0, seed.length);
        prf.update(nonce);
        prf.doFinal(bytes, 0, bytes.length);
        for (int i = 0, bit = 0; i < 256; i++) {
            int x = 0;
            for (int j = 0; j < 2 * eta; j++, bit++) {
                x += ((bytes[bit >> 3] >> (bit & 7)) & 1) * (j < eta ? 1 : -1);
            }
            coeffs[i] = (short) x;
        }
    }

    public void reduce() {
        for (int i = 0; i < 256; i++) {
            coeffs[i] = Reduction.barrettReduce(coeffs[i]);
        }
    }

    /** The forward NTT, then reduce. */
    public void ntt() {
        int k = 1;
        for (int len = 128; len >= 2; len >>= 1) {
            for (int start = 0; start < 256; start += 2 * len) {
                short zeta = ZETAS[k++];
                for (int j = start; j < start + len; j++) {
                    short t = Reduction.montgomeryReduce(zeta * coeffs[j + len]);
                    coeffs[j + len] = (short) (coeffs[j] - t);
                    coeffs[j] = (short) (coeffs[j] + t);
                }
            }
        }
        reduce();
    }

    /** r = a * b in the NTT domain, times 2^-16 (Montgomery). */
    public static void multiply(Polynomial r, Polynomial a, Polynomial b) {
        for (int i = 0; i < 128; i++) {
            int zeta = (i & 1) == 0 ? ZETAS[64 + i / 2] : -ZETAS[64 + i / 2];
            short a0 = a.coeffs[2 * i], a1 = a.coeffs[2 * i + 1], b0 = b.coeffs[2 * i], b1 = b.coeffs[2 * i + 1];
            r.coeffs[2 * i] = (short) (Reduction.montgomeryReduce(Reduction.montgomeryReduce(a1 * b1) * zeta)
                    + Reduction.montgomeryReduce(a0 * b0));
            r.coeffs[2 * i + 1] = (short) (Reduction.montgomeryReduce(a0 * b1) + Reduction.montgomeryReduce(a1 * b0));
        }
    }

    /** ByteEncode12 of the coefficients taken mod q. */
    public byte[] toBytes() {
        byte[] out = new byte[384];
        for (int i = 0; i < 128; i++) {
            int t0 = Math.floorMod(coeffs[2 * i], Q), t1 = Math.floorMod(coeffs[2 * i + 1], Q);
            out[3 * i] = (byte) t0;
            out[3 * i + 1] = (byte) (t0 >> 8 | t1 << 4);
            out[3 * i + 2] = (byte) (t1 >> 4);
        }
        return out;
    }
}
