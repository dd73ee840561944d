package app.keys;

import U4.d_2;

public final class PrivateKey2 extends A4.c_2 {
    public final byte[] partOne;
    public final byte[] partTwo;
    public final byte[] partThree;
    public final byte[] partFour;
    public PrivateKey2(KeySize keySize, byte[] partOne, byte[] partTwo, byte[] partThree, byte[] partFour) {
        // true marks the private side; the public key classes pass false.
        super(keySize, true);
        // Every part goes through d_2.b when stored, and again when returned by a getter.
        this.partOne = d_2.b(partOne);
        this.partTwo = d_2.b(partTwo);
        this.partThree = d_2.b(partThree);
        this.partFour = d_2.b(partFour);
    }
    public final byte[] getPartFour() {
        return d_2.b(partFour);
    }

    public final byte[] getPartOne() {
        return d_2.b(partOne);
    }

    public final byte[] getPartThree() {
        return d_2.b(partThree);
    }

    public final byte[] getPartTwo() {
        return d_2.b(partTwo);
    }
}
