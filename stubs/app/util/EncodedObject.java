package app.util;

import org.bouncycastle.util.Encodable;

/** Stand-in: BouncyCastle's Encodable under a renamed name, extending the real one (BouncyCastle choice: see X4.c_2). */
public interface EncodedObject extends Encodable {
}
