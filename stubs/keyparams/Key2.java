package keyparams;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/** Stand-in: BouncyCastle's ML-KEM key parameters base under a renamed name, on the real AsymmetricKeyParameter (BouncyCastle choice: see X4.c_2. ML-KEM internals are package-private in bcprov, so these work on its served SHA-3 and SHAKE digests, with the arithmetic of FIPS 203.) */
public class Key2 extends AsymmetricKeyParameter {
    public Key2(Object parameters, boolean isPrivate) {
        super(isPrivate);
    }
}
