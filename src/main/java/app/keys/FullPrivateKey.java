package app.keys;

import U4.d_2;

public final class FullPrivateKey extends A4.c_2 {
    public final byte[] partOne;
    public final byte[] partTwo;
    public final byte[] partThree;
    public final byte[] partFour;
    public final byte[] partFive;
    public FullPrivateKey(Variant variant, byte[] partOne, byte[] partTwo, byte[] partThree, byte[] partFour, byte[] partFive) {
        // Keyed by Variant rather than KeySize. true marks the private side, as in PrivateKey2.
        super(variant, true);
        // All five parts pass through d_2.b on the way in, and each getter applies it again on the
        // way out.
        this.partOne = d_2.b(partOne);
        this.partTwo = d_2.b(partTwo);
        this.partThree = d_2.b(partThree);
        this.partFour = d_2.b(partFour);
        this.partFive = d_2.b(partFive);
    }


    public final byte[] getPartThree() {
        return d_2.b(partThree);
    }

    public final byte[] getPartFour() {
        return d_2.b(partFour);
    }

    public final byte[] getPartTwo() {
        return d_2.b(partTwo);
    }

    public final byte[] getPartFive() {
        return d_2.b(partFive);
    }

    public final byte[] getPartOne() {
        return d_2.b(partOne);
    }
}
