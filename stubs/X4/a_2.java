package X4;

import org.bouncycastle.util.io.pem.PemHeader;

/** Stand-in: BouncyCastle's PemHeader under its minified name (BouncyCastle choice: see X4.c_2); a is the name, b the value. */
public class a_2 extends PemHeader {
    public String a;
    public String b;

    public a_2() {
        super(null, null);
    }

    @Override
    public String getName() {
        return a;
    }

    @Override
    public String getValue() {
        return b;
    }
}
