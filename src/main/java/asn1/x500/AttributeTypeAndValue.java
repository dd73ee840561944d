package asn1.x500;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

/**
 * <pre>
 * AttributeTypeAndValue ::= SEQUENCE {
 *           type         AttributeType,
 *           value        AttributeValue }
 * </pre>
 */
public final class AttributeTypeAndValue
        extends ASN1Object
{
    /**
     * The first element must be an ASN1ObjectIdentifier or getInstance throws ClassCastException; the second element
     * is stored without a type check.
     */
    public ASN1ObjectIdentifier oid;
    public ASN1Encodable value;

    /**
     * return an AttributeTypeAndValue object from the given object.
     * <p>
     * Accepted inputs:
     * <ul>
     *   <li> {@link AttributeTypeAndValue} object
     *   <li> {@link ASN1Sequence} with 2 elements
     * </ul>
     *
     * @param _o the object we want converted.
     * @exception IllegalArgumentException if the object cannot be converted.
     */
    public static AttributeTypeAndValue getInstance(ASN1Encodable _o)
    {
        // An existing instance is returned as it is, not copied; null input throws rather than
        // returning null.
        if (_o instanceof AttributeTypeAndValue)
        {
            return (AttributeTypeAndValue) _o;
        }
        else if (_o != null)
        {
            ASN1Sequence seq = ASN1Sequence.getInstance(_o);
            AttributeTypeAndValue result = new AttributeTypeAndValue();
            result.oid = (ASN1ObjectIdentifier) seq.getObjectAt(0);
            result.value = seq.getObjectAt(1);
            return result;
        }

        throw new IllegalArgumentException("null value in getInstance()");
    }

    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        // Oid goes before value, matching the type-then-value field order of the SEQUENCE.
        v.add(oid);
        v.add(value);

        return new DERSequence(v);
    }
}
