package U4;

import org.bouncycastle.util.Strings;

/** Stand-in: BouncyCastle's Strings under its minified name, handing on to the real one (BouncyCastle choice: see X4.c_2). */
public class h_2 {
    /** Upper case, in the root locale. */
    public static String c(String string) {
        return Strings.toUpperCase(string);
    }
}
