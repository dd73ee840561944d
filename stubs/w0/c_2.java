package w0;

/**
 * Stand-in: an R8-merged class: BouncyCastle's AbstractX500NameStyle (the supertype of H3.a_2) and static
 * helpers of several libraries, each handing on to the real library. Members are added one per block as
 * callers need them.
 */
public class c_2 {

    /** BouncyCastle AbstractX500NameStyle.areEqual: the same RDNs, in any order. */
    public static boolean r(asn1.x500.DistinguishedName a, asn1.x500.DistinguishedName b) {
        return org.bouncycastle.asn1.x500.style.BCStyle.INSTANCE.areEqual(
                org.bouncycastle.asn1.x500.X500Name.getInstance(a), org.bouncycastle.asn1.x500.X500Name.getInstance(b));
    }
}
