package asn1.x509;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * Stand-in: BouncyCastle's Certificate under a renamed name, with the fields the tree sets; a real ASN1Object
 * whose encoding, equality and hash are those of the parsed sequence (BouncyCastle choice: see X4.c_2).
 */
public class CertificateStructure extends ASN1Object {
    public ASN1Sequence seq;
    public CertificateBody body;

    @Override
    public ASN1Primitive toASN1Primitive() {
        return seq;
    }
}
