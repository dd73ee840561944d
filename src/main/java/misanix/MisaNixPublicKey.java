/*
 * Holds a public key as the encoded t plus a 32-byte rho. It can be built from those two parts or
 * from one combined encoding.
 */
package misanix;

import org.bouncycastle.util.Arrays;

import keyparams.Key2;

public final class MisaNixPublicKey extends Key2 {
    public final byte[] encodedT;
    public final byte[] rho;

    public MisaNixPublicKey(MisaNixParameters params, byte[] encodedT, byte[] rho) {
        super(params, false);
        // The array copies keep the key independent of the caller's arrays.
        this.encodedT = Arrays.clone(encodedT);
        this.rho = Arrays.clone(rho);
    }

    public MisaNixPublicKey(MisaNixParameters params, byte[] encoded) {
        super(params, false);
        // The last 32 bytes are rho and the rest is t, matching the t-then-rho order the private
        // key builds.
        this.encodedT = Arrays.copyOfRange(encoded, 0, encoded.length - 32);
        this.rho = Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);
    }
}
