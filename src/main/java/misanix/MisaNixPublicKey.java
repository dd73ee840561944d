package misanix;

import arrays.ByteArrays;

import keyparams.Key2;

public final class MisaNixPublicKey extends Key2 {
    public final byte[] encodedT;
    public final byte[] rho;

    /**
     * Built from t and rho as separate arrays.
     */
    public MisaNixPublicKey(MisaNixParameters params, byte[] encodedT, byte[] rho) {
        super(params, false);
        this.encodedT = ByteArrays.copy(encodedT);
        this.rho = ByteArrays.copy(rho);
    }

    /**
     * The last 32 bytes of the encoding are rho, and everything before them is t.
     */
    public MisaNixPublicKey(MisaNixParameters params, byte[] encoded) {
        super(params, false);
        this.encodedT = ByteArrays.copyRange(0, encoded, encoded.length - 32);
        this.rho = ByteArrays.copyRange(encoded.length - 32, encoded, encoded.length);
    }
}
