/* Stand-in: BouncyCastle's ASN.1 tagged object under a renamed name: the real one (bcprov), its tag class read as tagClass. */
package asn1

typealias Asn1Element = org.bouncycastle.asn1.ASN1TaggedObject
