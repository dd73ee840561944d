/*
 * Wraps an ASN.1 set of attribute-type-and-value entries, encodes as that set itself, and converts
 * its elements to AttributeTypeAndValue each time they are requested.
 */
package asn1.x500;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;

/**
 * <pre>
 * RelativeDistinguishedName ::=
 *                       SET OF AttributeTypeAndValue
 *
 * AttributeTypeAndValue ::= SEQUENCE {
 *           type         AttributeType,
 *           value        AttributeValue }
 * </pre>
 */
public final class RelativeDistinguishedName
    extends ASN1Object
{
    public ASN1Set attributes;

    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        return attributes;
    }

    public final AttributeTypeAndValue getFirstAttribute()
    {
        ASN1Encodable[] values = attributes.toArray();
        // An empty set gives null; otherwise only element 0 is converted.
        return (values.length == 0 ? null : AttributeTypeAndValue.getInstance(values[0]));
    }

    public final AttributeTypeAndValue[] getAttributes()
    {
        ASN1Set attributeSeq = attributes;
        int numAttributes = attributeSeq.size();
        // This local array shadows the field, which is why the set is read through attributeSeq
        // first.
        AttributeTypeAndValue[] attributes = new AttributeTypeAndValue[numAttributes];

        for (int i = 0; i != numAttributes; i++)
        {
            // A new array and new conversions are made on every call; nothing is cached between
            // calls.
            attributes[i] = AttributeTypeAndValue.getInstance(
                    attributeSeq.getObjectAt(i));
        }

        return attributes;
    }
}
