/*
 * Models a distinguished name as an ordered array of relative distinguished names, built by
 * getInstance from an ASN.1 sequence. getInstance fills rdns, the helper style and the DLSequence
 * that toASN1Primitive hands out. equals, hashCode and toString later read these three fields.
 * equals compares encodings, hashCode combines type and value hashes, and toString formats each
 * attribute through the style's lookup table.
 */
package asn1.x500;

import V5.g_2;

import java.util.Hashtable;

import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DLSequence;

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
        extends ASN1Object
        implements ASN1Choice
{
    public static final H3.a_2 style = H3.a_2.h;

    /**
     * Set to style by getInstance; toString casts it back to H3.a_2.
     */
    public w0.c_2 helper;

    public RelativeDistinguishedName[] rdns;
    /**
     * The encoding returned by toASN1Primitive, fixed when getInstance builds the object.
     */
    public DLSequence sequence;

    /**
     * A null argument gives null rather than an exception, and an existing DistinguishedName is
     * returned as is. Anything else must be accepted by ASN1Sequence.getInstance.
     */
    public static DistinguishedName getInstance(Object $o)
    {
        if ($o instanceof DistinguishedName)
        {
            return (DistinguishedName) $o;
        }
        else if ($o != null)
        {
            ASN1Sequence seq = ASN1Sequence.getInstance($o);
            DistinguishedName result = new DistinguishedName();

            int numItems = seq.size();
            result.helper = style;
            RelativeDistinguishedName[] rdns = new RelativeDistinguishedName[numItems];
            boolean isPureDL = true;

            for (int i = 0; i < numItems; i++)
            {
                RelativeDistinguishedName rdn;
                ASN1Encodable item = seq.getObjectAt(i);
                // Typed items are reused; a set, or an object whose primitive is a set, is
                // wrapped; any other item throws; a null item leaves a null slot.
                if (item instanceof RelativeDistinguishedName)
                {
                    rdn = (RelativeDistinguishedName) item;
                }
                else if (item != null)
                {
                    rdn = new RelativeDistinguishedName();

                    ASN1Set attributes;

                    if (item instanceof ASN1Set)
                    {
                        attributes = (ASN1Set) item;
                    }
                    else
                    {
                        ASN1Primitive dlObj = item.toASN1Primitive();
                        if (dlObj instanceof ASN1Set)
                        {
                            attributes = (ASN1Set) dlObj;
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
                // Stays true only while every slot holds the very object found in the input, which
                // holds for RelativeDistinguishedName items and null items; a raw ASN1Set makes it
                // false.
                isPureDL &= rdn == item;
                rdns[i] = rdn;
            }

            result.rdns = rdns;
            // When nothing was wrapped the original elements are kept; otherwise the sequence is
            // built from the wrappers, whose encoding is their attribute set. For example, a
            // sequence of two ASN1Sets yields a DLSequence of two new RelativeDistinguishedName
            // objects.
            result.sequence = isPureDL ? new DLSequence(seq.toArray())
                    : new DLSequence(rdns);

            return result;
        }

        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive()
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

        // A sequence is accepted too and goes through getInstance for the slower comparison; any
        // exception there counts as not equal.
        if (($obj instanceof DistinguishedName) || ($obj instanceof ASN1Sequence))
        {
            ASN1Primitive a = ((ASN1Encodable) $obj).toASN1Primitive();
            // Fast path: identical encodings are equal without decoding the other side.
            if (this.sequence.equals(a))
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

    /**
     * hashValue is valid only once hashCalculated is true; the hash is worked out on the first
     * call and reused after that.
     */
    public boolean hashCalculated;
    public int hashValue;

    @Override
    public final int hashCode()
    {
        if (hashCalculated)
        {
            return hashValue;
        }

        hashCalculated = true;

        RelativeDistinguishedName[] rdns = this.rdns.clone();
        int hash = 0;
        for (int i = 0; i != rdns.length; i++)
        {
            RelativeDistinguishedName rdn = rdns[i];
            if (rdn.attributes.size() > 1)
            {
                AttributeTypeAndValue[] atvs = rdn.getAttributes();
                for (int j = 0; j != atvs.length; j++)
                {
                    // XOR of each type and value hash makes the result independent of the order of
                    // attributes within an RDN and of the RDNs themselves.
                    hash = hash ^ atvs[j].oid.hashCode() ^ g_2.u(atvs[j].value).hashCode();
                }
            }
            else
            {
                // A single-attribute RDN adds the same two terms the loop would add for its only
                // attribute.
                hash = hash ^ rdn.getFirstAttribute().oid.hashCode() ^ g_2.u(rdns[i].getFirstAttribute().value).hashCode();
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
        // Throws ClassCastException here if helper is not an H3.a_2.
        H3.a_2 x500Style = (H3.a_2) helper;
        StringBuffer buffer = new StringBuffer();
        RelativeDistinguishedName[] rdns = this.rdns.clone();
        boolean first = true;
        for (int i = 0; i < rdns.length; i++)
        {
            if (first)
            {
                first = false;
            }
            else
            {
                // RDNs are separated by commas and the attributes of one multi-valued RDN by '+';
                // RDNs {A, B} and {C} give A+B,C, each piece as written by g_2.s.
                buffer.append(',');
            }
            RelativeDistinguishedName rdn = rdns[i];
            Hashtable lookUp = x500Style.e;
            if (rdn.attributes.size() > 1)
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
                // An empty RDN writes nothing but still gets its comma from the top of the loop.
                g_2.s(buffer, rdn.getFirstAttribute(), lookUp);
            }
        }
        return buffer.toString();
    }
}
