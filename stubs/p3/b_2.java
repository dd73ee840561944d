package p3;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.bc.BCObjectIdentifiers;

/** Stand-in: BouncyCastle's BCObjectIdentifiers under its minified name: the real OIDs (BouncyCastle choice: see X4.c_2). */
public final class b_2 {
    /** Falcon-512. */
    public static final ASN1ObjectIdentifier T0 = BCObjectIdentifiers.falcon_512;
    /** Falcon-1024. */
    public static final ASN1ObjectIdentifier U0 = BCObjectIdentifiers.falcon_1024;
}
