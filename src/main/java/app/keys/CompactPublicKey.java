/*
 * Public key holding its own copy of one byte array; it passes false where the private-key classes
 * pass true.
 */
package app.keys;

import org.bouncycastle.util.Arrays;

public final class CompactPublicKey extends A4.c_2 {
    public final byte[] data;
    public CompactPublicKey(Variant variant, byte[] data) {
        super(variant, false);
        this.data = Arrays.clone(data);
    }
}
