/*
 * Private key of four byte arrays tagged with a KeySize, the four-part counterpart of
 * FullPrivateKey, which uses a Variant and five parts.
 */
package app.keys;

import org.bouncycastle.util.Arrays;

public final class PrivateKey2 extends A4.c_2 {
    public final byte[] partOne;
    public final byte[] partTwo;
    public final byte[] partThree;
    public final byte[] partFour;
    public PrivateKey2(KeySize keySize, byte[] partOne, byte[] partTwo, byte[] partThree, byte[] partFour) {
        // true marks private-key material for the superclass; PublicKey2 passes false with the
        // same KeySize type.
        super(keySize, true);
        // Every part goes through Arrays.clone when stored, and again when returned by a getter.
        this.partOne = Arrays.clone(partOne);
        this.partTwo = Arrays.clone(partTwo);
        this.partThree = Arrays.clone(partThree);
        this.partFour = Arrays.clone(partFour);
    }
    /**
     * A caller who modifies the returned array changes only that copy, never the stored partFour.
     */
    public final byte[] getPartFour() {
        return Arrays.clone(partFour);
    }

    public final byte[] getPartOne() {
        return Arrays.clone(partOne);
    }

    public final byte[] getPartThree() {
        return Arrays.clone(partThree);
    }

    public final byte[] getPartTwo() {
        return Arrays.clone(partTwo);
    }
}
