package H3;

import java.util.Hashtable;
import org.bouncycastle.asn1.x500.style.BCStyle;

/**
 * Stand-in: BouncyCastle's BCStyle under its minified name (BouncyCastle choice: see X4.c_2). h is the
 * shared instance, e the real BCStyle's table of attribute OIDs to their symbols.
 */
public class a_2 extends w0.c_2 {
    public static final a_2 h = new a_2();

    public final Hashtable e = new Symbols().table();

    private static final class Symbols extends BCStyle {
        Hashtable table() {
            return defaultSymbols;
        }
    }
}
