package symmetric;

import digest.HashEngine;
import digest.Xof;

/** Stand-in: BouncyCastle's ML-KEM symmetric primitives under a renamed name: G = SHA3-512, H = SHA3-256, XOF = SHAKE128 (BouncyCastle choice: see X4.c_2. ML-KEM internals are package-private in bcprov, so these work on its served SHA-3 and SHAKE digests, with the arithmetic of FIPS 203.) */
public class HashPrimitives {
    public final HashEngine hashG = new HashEngine(512);
    public final HashEngine hashH = new HashEngine(256);
    public final Xof xof = new Xof(128);
}
