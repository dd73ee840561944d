package asn1.x509;

import java.util.Hashtable;
import java.util.Vector;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSequence;

/**
 * Stand-in: BouncyCastle's Extensions under a renamed name, with the fields the tree sets: the extensions by
 * OID and the order they came in; a real ASN1Object (BouncyCastle choice: see X4.c_2).
 */
public class ExtensionSet extends ASN1Object {
    public Hashtable extensions;
    public Vector ordering;

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(ordering.size());
        for (Object oid : ordering) {
            v.add((CertificateExtension) extensions.get(oid));
        }
        return new DERSequence(v);
    }
}
