package V4;

import java.io.IOException;
import java.io.OutputStream;
import org.bouncycastle.util.encoders.Base64Encoder;

/** Stand-in: BouncyCastle's Base64 encoder under its minified name (BouncyCastle choice: see X4.c_2). */
public class a_2 extends Base64Encoder {
    /** The shared encoder. */
    public static final a_2 a = new a_2();

    /** Decodes base64 text into out, skipping whitespace. */
    public int a(String data, OutputStream out) throws IOException {
        return decode(data, out);
    }
}
