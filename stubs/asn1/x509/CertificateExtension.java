package asn1.x509;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSequence;

/** Stand-in: BouncyCastle's Extension under a renamed name, with the fields the tree sets; a real ASN1Object (BouncyCastle choice: see X4.c_2). */
public class CertificateExtension extends ASN1Object {
    public static int classMarker;

    public ASN1ObjectIdentifier oid;
    public boolean critical;
    public ASN1OctetString value;

    /** oid, the critical flag only when true, the value. */
    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(3);
        v.add(oid);
        if (critical) {
            v.add(ASN1Boolean.TRUE);
        }
        v.add(value);
        return new DERSequence(v);
    }
}
