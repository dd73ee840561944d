package V4;

/**
 * Stand-in: BouncyCastle's DecoderException under its minified name (BouncyCastle choice: see X4.c_2).
 * The real one's constructor is not public, so this extends its supertype.
 */
public class b_2 extends IllegalStateException {
    public b_2(String message, Throwable cause, int unused) {
        super(message, cause);
    }
}
