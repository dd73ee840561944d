package digest;

import org.bouncycastle.crypto.digests.SHA3Digest;

/** Stand-in: BouncyCastle's SHA3Digest under a renamed name, extending the real one (BouncyCastle choice: see X4.c_2. ML-KEM internals are package-private in bcprov, so these work on its served SHA-3 and SHAKE digests, with the arithmetic of FIPS 203.) */
public class HashEngine extends SHA3Digest {
    public HashEngine(int bits) {
        super(bits);
    }

    public void update(int offset, byte[] input, int length) {
        update(input, offset, length);
    }

    public int finish(byte[] output, int offset) {
        return doFinal(output, offset);
    }
}
