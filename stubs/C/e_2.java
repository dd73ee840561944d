package C;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/** Stand-in: BouncyCastle's JCA helper that names its provider, under its minified name (BouncyCastle choice: see X4.c_2). */
public class e_2 {
    public e_2(int kind) {
    }

    /** The provider's name. */
    public String a() {
        return BouncyCastleProvider.PROVIDER_NAME;
    }
}
