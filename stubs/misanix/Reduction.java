package misanix;

/** Stand-in: BouncyCastle's ML-KEM reductions under a renamed name (BouncyCastle choice: see X4.c_2. ML-KEM internals are package-private in bcprov, so these work on its served SHA-3 and SHAKE digests, with the arithmetic of FIPS 203.) */
public final class Reduction {
    /** a * 2^-16 mod q, for |a| < q * 2^15. */
    public static short montgomeryReduce(int a) {
        short t = (short) (a * -3327);
        return (short) ((a - t * 3329) >> 16);
    }

    /** a mod q, in 0..q. */
    public static short barrettReduce(short a) {
        int t = (20159 * a) >> 26;
        return (short) (a - t * 3329);
    }
}
