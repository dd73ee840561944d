package A4;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/** Stand-in: BouncyCastle's NTRU Prime key parameters base under its minified name, on the real AsymmetricKeyParameter (BouncyCastle choice: see X4.c_2). */
public class c_2 extends AsymmetricKeyParameter {
    public c_2(Object parameters, boolean isPrivate) {
        super(isPrivate);
    }
}
