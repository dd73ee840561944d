/*
 * Public key that splits its input at byte 32: the first 32 bytes become partOne and the rest
 * become partTwo, so 100 bytes give 32 and 68.
 */
package app.keys;

import org.bouncycastle.util.Arrays;

public final class PublicKey2 extends A4.c_2 {
    public final byte[] partOne;
    public final byte[] partTwo;
    public PublicKey2(KeySize keySize, byte[] data) {
        super(keySize, false);
        this.partOne = Arrays.copyOfRange(data, 0, 32);
        this.partTwo = Arrays.copyOfRange(data, partOne.length, data.length);
    }
}
