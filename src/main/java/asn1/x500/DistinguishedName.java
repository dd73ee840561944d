package asn1.x500;

import U4.d_2;

import V5.g_2;

import java.util.Hashtable;

import o3.a0_2;
import o3.e_2;
import o3.f;
import o3.m_2;
import o3.t_2;
import o3.w_2;
import o3.x_2;

/**
 * <pre>
 * RDNSequence ::= SEQUENCE OF RelativeDistinguishedName

 * RelativeDistinguishedName ::=
 *                       SET OF AttributeTypeAndValue

 * AttributeTypeAndValue ::= SEQUENCE {
 *                             type  OBJECT IDENTIFIER,
 *                             value ANY DEFINED BY type }
 * </pre>
 */
public final class DistinguishedName
        extends m_2
        implements e_2
{
    public static final H3.a_2 style = H3.a_2.h;

    public w0.c_2 helper;

    public RelativeDistinguishedName[] rdns;
    public a0_2 sequence;

    /**
     * Null input gives null, unlike AttributeTypeAndValue.getInstance, which throws. Any other
     * input becomes a new DistinguishedName whose helper is the shared style.
     */
    public static DistinguishedName getInstance(Object $o)
    {
        if ($o instanceof DistinguishedName)
        {
            return (DistinguishedName) $o;
        }
        else if ($o != null)
        {
            w_2 seq = w_2.t($o);
            DistinguishedName result = new DistinguishedName();

            int numItems = seq.size();
            result.helper = style;
            RelativeDistinguishedName[] rdns = new RelativeDistinguishedName[numItems];
            boolean isPureDL = true;

            for (int i = 0; i < numItems; i++)
            {
                RelativeDistinguishedName rdn;
                f item = seq.u(i);
                // Typed items are reused; an x_2, or an object whose c() yields an x_2, is
                // wrapped; any other item throws; a null item leaves a null slot.
                if (item instanceof RelativeDistinguishedName)
                {
                    rdn = (RelativeDistinguishedName) item;
                }
                else if (item != null)
                {
                    rdn = new RelativeDistinguishedName();

                    x_2 attributes;

                    if (item instanceof x_2)
                    {
                        attributes = (x_2) item;
                    }
                    else
                    {
                        t_2 dlObj = item.c();
                        if (dlObj instanceof x_2)
                        {
                            attributes = (x_2) dlObj;
                        }
                        else
                        {
                            throw new IllegalArgumentException("unknown object in getInstance: " + item.getClass().getName());
                        }
                    }

                    rdn.attributes = attributes;
                } else
                {
                    rdn = null;
                }
                // Stays true only while every slot holds the very object found in seq, that is, no
                // item had to be wrapped.
                isPureDL &= rdn == item;
                rdns[i] = rdn;
            }

            result.rdns = rdns;
            // With nothing wrapped the encoding is taken from seq; otherwise it is rebuilt from
            // the new rdns array.
            result.sequence = isPureDL ? (a0_2) seq.p()
                    : new a0_2(rdns, 0);

            return result;
        }

        return null;
    }

    @Override
    public final t_2 c()
    {
        return sequence;
    }

    @Override
    public final boolean equals(Object $obj)
    {
        if ($obj == this)
        {
            return true;
        }

        // A w_2 is accepted too and goes through getInstance for the slower comparison; any
        // exception there counts as not equal.
        if (($obj instanceof DistinguishedName) || ($obj instanceof w_2))
        {
            t_2 a = ((f) $obj).c();
            if (this.sequence.n(a))
            {
                return true;
            }

            try
            {
                return w0.c_2.r(this, getInstance($obj));
            } catch (Exception $e)
            {
                return false;
            }
        }

        return false;
    }

    public boolean hashCalculated;
    public int hashValue;

    @Override
    public final int hashCode()
    {
        // The cached value is never recomputed, so rdns must not change after the first call.
        if (hashCalculated)
        {
            return hashValue;
        }

        hashCalculated = true;

        RelativeDistinguishedName[] rdns = this.rdns.clone();
        int hash = 0;
        // XOR makes the hash ignore RDN and attribute order: A then B and B then A both give
        // h(A)^h(B), and two equal pairs cancel to 0.
        for (int i = 0; i != rdns.length; i++)
        {
            RelativeDistinguishedName rdn = rdns[i];
            if (rdn.attributes.d.length > 1)
            {
                AttributeTypeAndValue[] atvs = rdn.getAttributes();
                for (int j = 0; j != atvs.length; j++)
                {
                    hash = hash ^ d_2.h(atvs[j].oid.d) ^ g_2.u(atvs[j].value).hashCode();
                }
            }
            else
            {
                // Each RDN reaching here needs one attribute; an empty RDN gives null from
                // getFirstAttribute.
                hash = hash ^ d_2.h(rdn.getFirstAttribute().oid.d) ^ g_2.u(rdns[i].getFirstAttribute().value).hashCode();
            }
        }

        hashValue = hash;

        return hashValue;
    }

    /**
     * return a String representation of this distinguished name, using
     * the default style as specified.
     */
    @Override
    public final String toString()
    {
        // helper must be an H3.a_2 or this cast throws; getInstance always sets it to style.
        H3.a_2 x500Style = (H3.a_2) helper;
        StringBuffer buffer = new StringBuffer();
        RelativeDistinguishedName[] rdns = this.rdns.clone();
        boolean first = true;
        // RDNs print in array order, joined by ','; the attributes of one RDN are joined by '+',
        // so two RDNs where the second has two attributes print as first,second+third.
        for (int i = 0; i < rdns.length; i++)
        {
            if (first)
            {
                first = false;
            }
            else
            {
                // A comma goes before every RDN after the first, even one that prints nothing
                // because it has no attributes.
                buffer.append(',');
            }
            RelativeDistinguishedName rdn = rdns[i];
            Hashtable lookUp = x500Style.e;
            if (rdn.attributes.d.length > 1)
            {
                AttributeTypeAndValue[] atvs = rdn.getAttributes();
                boolean firstAtv = true;
                for (int j = 0; j != atvs.length; j++)
                {
                    if (firstAtv)
                    {
                        firstAtv = false;
                    }
                    else
                    {
                        buffer.append('+');
                    }
                    g_2.s(buffer, atvs[j], lookUp);
                }
            }
            else if (rdn.getFirstAttribute() != null)
            {
                g_2.s(buffer, rdn.getFirstAttribute(), lookUp);
            }
        }
        return buffer.toString();
    }
}
