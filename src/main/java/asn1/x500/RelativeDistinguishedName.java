package asn1.x500;

import o3.f;
import o3.m_2;
import o3.t_2;
import o3.x_2;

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
    extends m_2
{
    public x_2 attributes;

    @Override
    public final t_2 c()
    {
        // The set itself is the encoding, so attributes must be set before this is called.
        return attributes;
    }

    public final AttributeTypeAndValue getFirstAttribute()
    {
        f[] values = attributes.d;
        // An empty set gives null instead of throwing.
        return (values.length == 0 ? null : AttributeTypeAndValue.getInstance(values[0]));
    }

    public final AttributeTypeAndValue[] getAttributes()
    {
        x_2 attributeSeq = attributes;
        int numAttributes = attributeSeq.d.length;
        AttributeTypeAndValue[] attributes = new AttributeTypeAndValue[numAttributes];

        for (int i = 0; i != numAttributes; i++)
        {
            // Every element goes through AttributeTypeAndValue.getInstance, which throws on a null
            // element.
            attributes[i] = AttributeTypeAndValue.getInstance(
                    attributeSeq.d[i]);
        }

        return attributes;
    }
}
