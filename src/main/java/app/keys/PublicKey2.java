package app.keys;

import U4.d_2;

public final class PublicKey2 extends A4.c_2 {
    public final byte[] partOne;
    public final byte[] partTwo;
    public PublicKey2(KeySize keySize, byte[] data) {
        super(keySize, false);
        this.partOne = d_2.f(0, data, 32);
        // The second part starts at partOne.length, so it follows the first part's actual length.
        this.partTwo = d_2.f(partOne.length, data, data.length);
    }
}
