package i4;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;

/** Stand-in: BouncyCastle's SPHINCS256KeyParams under its minified name, extending the real one (BouncyCastle choice: see X4.c_2). */
public class i_2 extends SPHINCS256KeyParams {
    public i_2(AlgorithmIdentifier treeDigest) {
        super(treeDigest);
    }
}
