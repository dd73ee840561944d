package X4;

import org.bouncycastle.util.io.pem.PemObject;

/** Stand-in: BouncyCastle's PemObject under its minified name (BouncyCastle choice: see X4.c_2); a is the content. */
public class b_2 extends PemObject {
    public byte[] a;

    public b_2() {
        super("", new byte[0]);
    }

    @Override
    public byte[] getContent() {
        return a;
    }
}
