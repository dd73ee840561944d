package X4;

import java.io.Reader;
import java.util.logging.Logger;
import org.bouncycastle.util.io.pem.PemReader;

/**
 * Stand-in: BouncyCastle's PemReader under its minified name, on the real bcprov-jdk18on.
 * BouncyCastle stand-ins: static helpers, the base classes the tree extends and the objects the tree
 * builds field by field are stand-ins handing on to the real bcprov/bcpkix; types whose objects
 * BouncyCastle's parsers and factories hand back are pointed at the real types in place.
 */
public class c_2 extends PemReader {
    /** The reader's logger. */
    public static final Logger d = Logger.getLogger(PemReader.class.getName());

    public c_2(Reader reader) {
        super(reader);
    }
}
