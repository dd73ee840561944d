package asn1.x500;

import o3.a0_2;
import o3.f;
import o3.g_2;
import o3.m_2;
import o3.p_2;
import o3.t_2;
import o3.w_2;

/**
 * <pre>
 * AttributeTypeAndValue ::= SEQUENCE {
 *           type         AttributeType,
 *           value        AttributeValue }
 * </pre>
 */
public final class AttributeTypeAndValue
        extends m_2
{
    /**
     * The first element must be a p_2 or getInstance throws ClassCastException; the second element
     * is stored without a type check.
     */
    public p_2 oid;
    public f value;

    /**
     * return an AttributeTypeAndValue object from the given object.
     * <p>
     * Accepted inputs:
     * <ul>
     *   <li> {@link AttributeTypeAndValue} object
     *   <li> {@link w_2} with 2 elements
     * </ul>
     *
     * @param _o the object we want converted.
     * @exception IllegalArgumentException if the object cannot be converted.
     */
    public static AttributeTypeAndValue getInstance(f _o)
    {
        // An existing instance is returned as it is, not copied; null input throws rather than
        // returning null.
        if (_o instanceof AttributeTypeAndValue)
        {
            return (AttributeTypeAndValue) _o;
        }
        else if (_o != null)
        {
            w_2 seq = w_2.t(_o);
            AttributeTypeAndValue result = new AttributeTypeAndValue();
            result.oid = (p_2) seq.u(0);
            result.value = seq.u(1);
            return result;
        }

        throw new IllegalArgumentException("null value in getInstance()");
    }

    @Override
    public final t_2 c()
    {
        g_2 v = new g_2(2);

        // Oid goes before value, matching the type-then-value field order of the SEQUENCE.
        v.a(oid);
        v.a(value);

        a0_2 k = new a0_2(v, false);
        k.g = -1;
        return k;
    }
}
