package digest;

import org.bouncycastle.crypto.digests.SHAKEDigest;

/** Stand-in: BouncyCastle's SHAKEDigest under a renamed name, extending the real one (BouncyCastle choice: see X4.c_2. ML-KEM internals are package-private in bcprov, so these work on its served SHA-3 and SHAKE digests, with the arithmetic of FIPS 203.) */
public class Xof extends SHAKEDigest {
    public final int strength;

    public Xof(int strength) {
        super(strength);
        this.strength = strength;
    }

    /** Starts absorbing afresh. */
    public void init(int bits) {
        reset();
    }

    public void update(int offset, byte[] input, int length) {
        update(input, offset, length);
    }

    /** Writes the next length output bytes at offset. */
    public int squeeze(int offset, byte[] output, int length) {
        return doOutput(output, offset, length);
    }
}
