/*
 * Parses an X509Certificate's DER encoding by hand into a CertificateStructure whose
 * CertificateBody holds the version, serial number, signature algorithm, issuer, validity dates,
 * subject, public key, and any unique ids and extensions. The constructor walks the outer
 * three-element sequence, then the body fields by position, then the trailing tagged fields.
 * Malformed input is rejected there with IllegalArgumentException. Once built, equality, hashing
 * and re-encoding all delegate to the parsed structure, so two wrappers agree exactly when their
 * structures do.
 */
package app.cert;

import asn1.x500.DistinguishedName;
import asn1.x509.CertificateBody;
import asn1.x509.CertificateExtension;
import asn1.x509.CertificateStructure;
import asn1.x509.ExtensionSet;

import java.io.IOException;
import java.io.Serializable;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.util.Encodable;
import org.bouncycastle.util.Properties;

public final class CertificateWrapper implements Encodable, Serializable {
    /**
     * Assigned once, in the constructor. Being transient, it is not written by default Java
     * serialization.
     */
    public final transient CertificateStructure certificate;

    /**
     * Fails with CertificateEncodingException when getEncoded fails, and with
     * IllegalArgumentException for a wrong sequence size, an unknown version or tag, a
     * version-specific field that is not allowed, or a repeated extension.
     */
    public CertificateWrapper(X509Certificate x509Certificate) throws CertificateEncodingException {
        byte[] encoded = x509Certificate.getEncoded();
        CertificateStructure structure;
        if (encoded != null) {
            ASN1Sequence seq = ASN1Sequence.getInstance(encoded);
            structure = new CertificateStructure();
            structure.seq = seq;
            // The outer sequence must be exactly three elements: the body, then the signature
            // algorithm, then the signature value.
            if (seq.size() != 3) {
                throw new IllegalArgumentException("sequence wrong size for a certificate");
            }
            ASN1Encodable bodyObject = seq.getObjectAt(0);
            CertificateBody body;
            // A body that is already a CertificateBody is reused as is; otherwise it is parsed
            // from its sequence below.
            if (bodyObject instanceof CertificateBody) {
                body = (CertificateBody) bodyObject;
            } else if (bodyObject != null) {
                ASN1Sequence bodySeq = ASN1Sequence.getInstance(bodyObject);
                body = new CertificateBody();
                body.seq = bodySeq;
                // offset is -1 when the optional explicit version is missing
                int offset;
                // The version is an explicit [0] tag at the front of the body. When it is absent,
                // the version defaults to 0.
                if (bodySeq.getObjectAt(0) instanceof ASN1TaggedObject) {
                    ASN1TaggedObject versionTag = (ASN1TaggedObject) bodySeq.getObjectAt(0);
                    body.version = ASN1Integer.getInstance(versionTag, true);
                    offset = 0;
                } else {
                    body.version = new ASN1Integer(0L);
                    offset = -1;
                }
                boolean versionOne;
                boolean versionTwo;
                // Version values 0, 1 and 2 set the two flags that later limit which trailing
                // fields may appear; any other value is rejected.
                if (body.version.hasValue(0)) {
                    versionTwo = false;
                    versionOne = true;
                } else if (body.version.hasValue(1)) {
                    versionOne = false;
                    versionTwo = true;
                } else {
                    if (!body.version.hasValue(2)) {
                        throw new IllegalArgumentException("version number not recognised");
                    }
                    versionOne = false;
                    versionTwo = false;
                }
                // Fields are read by position relative to offset. With a version present, offset
                // is 0: serial is at 1, subject at 5, and the public key at 6 after offset += 6.
                // Without a version, offset is -1: serial is at 0 and the public key at 5.
                body.serialNumber = ASN1Integer.getInstance(bodySeq.getObjectAt(offset + 1));
                body.signature = AlgorithmIdentifier.getInstance(bodySeq.getObjectAt(offset + 2));
                body.issuer = DistinguishedName.getInstance(bodySeq.getObjectAt(offset + 3));
                ASN1Sequence dates = (ASN1Sequence) bodySeq.getObjectAt(offset + 4);
                body.startDate = Time.getInstance(dates.getObjectAt(0));
                body.endDate = Time.getInstance(dates.getObjectAt(1));
                body.subject = DistinguishedName.getInstance(bodySeq.getObjectAt(offset + 5));
                offset += 6;
                body.publicKeyInfo = SubjectPublicKeyInfo.getInstance(bodySeq.getObjectAt(offset));
                // Counts the elements after the public key. For example, a body of size 10 with a
                // version has offset 6, so extras is 3 and the elements at indexes 7, 8 and 9 are
                // read.
                int extras = bodySeq.size() - offset - 1;
                if (extras != 0 && versionOne) {
                    throw new IllegalArgumentException("version 1 certificate contains extra data");
                }
                // Trailing fields are visited from the last one back to the one just after the
                // public key. Each must be a tagged object, or the cast fails.
                for (; extras > 0; extras--) {
                    ASN1TaggedObject tagged = (ASN1TaggedObject) bodySeq.getObjectAt(offset + extras);
                    int tagNo = tagged.getTagNo();
                    if (tagNo == 1) {
                        // Unique ids use implicit tagging (false), so the context tag replaces the
                        // BIT STRING tag.
                        body.issuerUniqueId = ASN1BitString.getInstance(tagged, false);
                    } else if (tagNo == 2) {
                        body.subjectUniqueId = ASN1BitString.getInstance(tagged, false);
                    } else if (tagNo == 3) {
                        // Extensions are only valid for the newest version. Version 1 was already
                        // refused above for having any extras, and version 2 is refused here.
                        if (versionTwo) {
                            throw new IllegalArgumentException("version 2 certificate cannot contain extensions");
                        }
                        // Tag [3] is explicit, so the extensions sequence sits inside the tag.
                        ASN1Sequence extensionsSeq = ASN1Sequence.getInstance(tagged, true);
                        ExtensionSet extensionSet;
                        if (extensionsSeq != null) {
                            ASN1Sequence entries = ASN1Sequence.getInstance(extensionsSeq);
                            extensionSet = new ExtensionSet();
                            // The Hashtable gives lookup by OID, while the Vector keeps the order
                            // in which the extensions appear.
                            extensionSet.extensions = new Hashtable<>();
                            extensionSet.ordering = new Vector<>();
                            Enumeration enumeration = entries.getObjects();
                            while (enumeration.hasMoreElements()) {
                                Object element = enumeration.nextElement();
                                // reads the extension class's static state before parsing an entry
                                int classMarker = CertificateExtension.classMarker;
                                CertificateExtension extension;
                                if (element instanceof CertificateExtension) {
                                    extension = (CertificateExtension) element;
                                } else if (element != null) {
                                    ASN1Sequence extensionSeq = ASN1Sequence.getInstance(element);
                                    extension = new CertificateExtension();
                                    ASN1Encodable valueObject;
                                    // A two-element extension omits criticality, which then
                                    // defaults to false. A three-element one holds the OID, a
                                    // BOOLEAN and the value.
                                    if (extensionSeq.size() == 2) {
                                        extension.oid = ASN1ObjectIdentifier.getInstance(extensionSeq.getObjectAt(0));
                                        extension.critical = false;
                                        valueObject = extensionSeq.getObjectAt(1);
                                    } else {
                                        if (extensionSeq.size() != 3) {
                                            throw new IllegalArgumentException("Bad sequence size: " + extensionSeq.size());
                                        }
                                        extension.oid = ASN1ObjectIdentifier.getInstance(extensionSeq.getObjectAt(0));
                                        Object criticalObject = extensionSeq.getObjectAt(1);
                                        ASN1Boolean critical;
                                        // Criticality is taken as an ASN1Boolean directly, or
                                        // decoded from a byte[] encoding that must yield an
                                        // ASN1Boolean. Any other type is rejected.
                                        if (criticalObject != null && !(criticalObject instanceof ASN1Boolean)) {
                                            if (!(criticalObject instanceof byte[])) {
                                                throw new IllegalArgumentException("illegal object in getInstance: "
                                                        .concat(criticalObject.getClass().getName()));
                                            }
                                            byte[] bytes = (byte[]) criticalObject;
                                            try {
                                                ASN1Primitive primitive = ASN1Primitive.fromByteArray(bytes);
                                                if (!ASN1Boolean.class.isInstance(primitive)) {
                                                    throw new IllegalStateException(
                                                            "unexpected object: ".concat(primitive.getClass().getName()));
                                                }
                                                critical = (ASN1Boolean) primitive;
                                            } catch (IOException e) {
                                                throw new IllegalArgumentException(
                                                        "failed to construct boolean from byte[]: " + e.getMessage());
                                            }
                                        } else {
                                            critical = (ASN1Boolean) criticalObject;
                                        }
                                        extension.critical = critical.isTrue();
                                        valueObject = extensionSeq.getObjectAt(2);
                                    }
                                    // The extension value must be an OCTET STRING.
                                    extension.value = ASN1OctetString.getInstance(valueObject);
                                } else {
                                    extension = null;
                                }
                                Hashtable table = extensionSet.extensions;
                                ASN1ObjectIdentifier oid = extension.oid;
                                // Duplicate OIDs are rejected unless the system property override
                                // is set. When it is set, put replaces the earlier extension, but
                                // the OID is appended to ordering again, so it can appear there
                                // twice.
                                if (table.containsKey(oid)
                                        && !Properties.isOverrideSet("org.bouncycastle.x509.ignore_repeated_extensions")) {
                                    throw new IllegalArgumentException("repeated extension found: " + oid);
                                }
                                extensionSet.extensions.put(oid, extension);
                                extensionSet.ordering.addElement(oid);
                            }
                        } else {
                            extensionSet = null;
                        }
                        body.extensions = extensionSet;
                    } else {
                        throw new IllegalArgumentException("Unknown tag encountered in structure: " + tagged.getTagNo());
                    }
                }
            } else {
                body = null;
            }
            structure.body = body;
            // validates the signature algorithm and the signature value
            AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
            ASN1BitString.getInstance(seq.getObjectAt(2));
        } else {
            structure = null;
        }
        this.certificate = structure;
        // fails fast when the certificate has no body
        this.certificate.body.getClass();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CertificateWrapper)) {
            return false;
        }
        // Only another CertificateWrapper can be equal, and only when the parsed structures are
        // equal.
        return this.certificate.equals(((CertificateWrapper) o).certificate);
    }

    @Override
    public final byte[] getEncoded() throws IOException {
        // The encoding comes from the parsed structure, not from the X509Certificate it was built
        // from.
        return this.certificate.getEncoded();
    }

    @Override
    public final int hashCode() {
        // Delegates to the same structure as equals, keeping hashCode consistent with equality.
        return this.certificate.hashCode();
    }
}
