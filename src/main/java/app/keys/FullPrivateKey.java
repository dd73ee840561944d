/*
 * Private key made of five byte arrays tagged with a Variant. It passes true to the superclass
 * flag that CompactPublicKey sets false, and a caller who writes into an array returned by a
 * getter changes only that copy.
 */
package app.keys;

import org.bouncycastle.util.Arrays;

public final class FullPrivateKey extends A4.c_2 {
    public final byte[] partOne;
    public final byte[] partTwo;
    public final byte[] partThree;
    public final byte[] partFour;
    public final byte[] partFive;
    public FullPrivateKey(Variant variant, byte[] partOne, byte[] partTwo, byte[] partThree, byte[] partFour, byte[] partFive) {
        // The Variant alone tags the key; the lengths of the five parts are not checked here.
        super(variant, true);
        // All five parts pass through Arrays.clone on the way in, and each getter applies it again on the
        // way out.
        this.partOne = Arrays.clone(partOne);
        this.partTwo = Arrays.clone(partTwo);
        this.partThree = Arrays.clone(partThree);
        this.partFour = Arrays.clone(partFour);
        this.partFive = Arrays.clone(partFive);
    }


    public final byte[] getPartThree() {
        return Arrays.clone(partThree);
    }

    public final byte[] getPartFour() {
        return Arrays.clone(partFour);
    }

    public final byte[] getPartTwo() {
        return Arrays.clone(partTwo);
    }

    public final byte[] getPartFive() {
        return Arrays.clone(partFive);
    }

    public final byte[] getPartOne() {
        return Arrays.clone(partOne);
    }
}
