package asn1.x509;

import asn1.x500.DistinguishedName;
import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.Time;

/**
 * Stand-in: BouncyCastle's TBSCertificate under a renamed name, with the fields the tree sets; a real
 * ASN1Object encoded as the parsed sequence (BouncyCastle choice: see X4.c_2).
 */
public class CertificateBody extends ASN1Object {
    public ASN1Sequence seq;
    public ASN1Integer version;
    public ASN1Integer serialNumber;
    public AlgorithmIdentifier signature;
    public DistinguishedName issuer;
    public Time startDate;
    public Time endDate;
    public DistinguishedName subject;
    public SubjectPublicKeyInfo publicKeyInfo;
    public ASN1BitString issuerUniqueId;
    public ASN1BitString subjectUniqueId;
    public ExtensionSet extensions;

    @Override
    public ASN1Primitive toASN1Primitive() {
        return seq;
    }
}
