package i4;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

/** Stand-in: BouncyCastle's PQCObjectIdentifiers under its minified name: the real OIDs (BouncyCastle choice: see X4.c_2). */
public final class h_2 {
    /** SPHINCS-256. */
    public static final ASN1ObjectIdentifier b = PQCObjectIdentifiers.sphincs256;
}
