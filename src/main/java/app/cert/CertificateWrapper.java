package app.cert;

import app.util.EncodedObject;
import app.util.SystemProperties;

import asn1.AsnBitString;
import asn1.AsnBoolean;
import asn1.AsnEncodable;
import asn1.AsnInteger;
import asn1.AsnObjectId;
import asn1.AsnOctetString;
import asn1.AsnPrimitive;
import asn1.AsnSequence;
import asn1.AsnTaggedObject;
import asn1.codec.TypeReader;
import asn1.x500.DistinguishedName;
import asn1.x509.AlgorithmId;
import asn1.x509.CertificateBody;
import asn1.x509.CertificateExtension;
import asn1.x509.CertificateStructure;
import asn1.x509.CertificateTime;
import asn1.x509.ExtensionSet;
import asn1.x509.PublicKeyInfo;

import java.io.IOException;
import java.io.Serializable;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The parsed structure is transient, so Java serialization does not carry it.
 */
public final class CertificateWrapper implements EncodedObject, Serializable {
    public final transient CertificateStructure certificate;

    /**
     * Parses the DER encoding as body, signature algorithm and signature value. A wrong layout
     * throws IllegalArgumentException, and an element of an unexpected type throws
     * ClassCastException.
     */
    public CertificateWrapper(X509Certificate x509Certificate) throws CertificateEncodingException {
        byte[] encoded = x509Certificate.getEncoded();
        CertificateStructure structure;
        if (encoded != null) {
            AsnSequence seq = AsnSequence.from(encoded);
            structure = new CertificateStructure();
            structure.seq = seq;
            // An X.509 certificate has exactly three top-level elements.
            if (seq.size() != 3) {
                throw new IllegalArgumentException("sequence wrong size for a certificate");
            }
            AsnEncodable bodyObject = seq.elementAt(0);
            CertificateBody body;
            if (bodyObject instanceof CertificateBody) {
                body = (CertificateBody) bodyObject;
            } else if (bodyObject != null) {
                AsnSequence bodySeq = AsnSequence.from(bodyObject);
                body = new CertificateBody();
                body.seq = bodySeq;
                // offset is -1 when the optional explicit version is missing
                int offset;
                if (bodySeq.elementAt(0) instanceof AsnTaggedObject) {
                    AsnTaggedObject versionTag = (AsnTaggedObject) bodySeq.elementAt(0);
                    body.version = (AsnInteger) AsnInteger.TYPE.read(versionTag, true);
                    // With the explicit version tag present, every field after it moves up by one
                    // index.
                    offset = 0;
                } else {
                    // A missing version is read as value 0, which means version 1.
                    body.version = new AsnInteger(0L);
                    offset = -1;
                }
                boolean versionOne;
                boolean versionTwo;
                // Encoded values 0, 1 and 2 stand for versions 1, 2 and 3. Any other value is
                // rejected.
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
                // With a version, the serial number is at index 1 and the subject at 6. Without
                // one, each field sits one index lower.
                body.serialNumber = AsnInteger.from(bodySeq.elementAt(offset + 1));
                body.signature = AlgorithmId.from(bodySeq.elementAt(offset + 2));
                body.issuer = DistinguishedName.from(bodySeq.elementAt(offset + 3));
                AsnSequence dates = (AsnSequence) bodySeq.elementAt(offset + 4);
                body.startDate = CertificateTime.from(dates.elementAt(0));
                body.endDate = CertificateTime.from(dates.elementAt(1));
                body.subject = DistinguishedName.from(bodySeq.elementAt(offset + 5));
                // Offset now points at the public key info: index 6 with a version, 5 without.
                offset += 6;
                body.publicKeyInfo = PublicKeyInfo.from(bodySeq.elementAt(offset));
                // Counts the optional elements after the key info. For example, 10 elements with a
                // version give 10 - 6 - 1 = 3 extras.
                int extras = bodySeq.size() - offset - 1;
                // Version 1 allows nothing after the public key info.
                if (extras != 0 && versionOne) {
                    throw new IllegalArgumentException("version 1 certificate contains extra data");
                }
                // Walks the optional fields from last to first. Each one must be a tagged object,
                // or the cast fails.
                for (; extras > 0; extras--) {
                    AsnTaggedObject tagged = (AsnTaggedObject) bodySeq.elementAt(offset + extras);
                    int tagNo = tagged.tagNo;
                    TypeReader bitStringType = AsnBitString.TYPE;
                    if (tagNo == 1) {
                        // Unique IDs are read as implicitly tagged (explicit = false). Extensions
                        // below are read as explicitly tagged.
                        body.issuerUniqueId = (AsnBitString) bitStringType.read(tagged, false);
                    } else if (tagNo == 2) {
                        body.subjectUniqueId = (AsnBitString) bitStringType.read(tagged, false);
                    } else if (tagNo == 3) {
                        // Only version 3 may carry extensions. Version 2 may carry only the unique
                        // IDs.
                        if (versionTwo) {
                            throw new IllegalArgumentException("version 2 certificate cannot contain extensions");
                        }
                        AsnSequence extensionsSeq = (AsnSequence) AsnSequence.TYPE.read(tagged, true);
                        ExtensionSet extensionSet;
                        if (extensionsSeq != null) {
                            AsnSequence entries = AsnSequence.from(extensionsSeq);
                            extensionSet = new ExtensionSet();
                            extensionSet.extensions = new Hashtable<>();
                            // The table does not keep insertion order, so this list records the
                            // order in which OIDs were met.
                            extensionSet.ordering = new Vector<>();
                            Enumeration enumeration = entries.elements();
                            while (enumeration.hasMoreElements()) {
                                Object element = enumeration.nextElement();
                                // reads the extension class's static state before parsing an entry
                                int classMarker = CertificateExtension.classMarker;
                                CertificateExtension extension;
                                if (element instanceof CertificateExtension) {
                                    extension = (CertificateExtension) element;
                                } else if (element != null) {
                                    AsnSequence extensionSeq = AsnSequence.from(element);
                                    extension = new CertificateExtension();
                                    AsnEncodable valueObject;
                                    // Two elements mean the critical flag was left out and
                                    // defaults to false. Three mean oid, flag, value.
                                    if (extensionSeq.size() == 2) {
                                        extension.oid = AsnObjectId.from(extensionSeq.elementAt(0));
                                        extension.critical = false;
                                        valueObject = extensionSeq.elementAt(1);
                                    } else {
                                        if (extensionSeq.size() != 3) {
                                            throw new IllegalArgumentException("Bad sequence size: " + extensionSeq.size());
                                        }
                                        extension.oid = AsnObjectId.from(extensionSeq.elementAt(0));
                                        Object criticalObject = extensionSeq.elementAt(1);
                                        AsnBoolean critical;
                                        if (criticalObject != null && !(criticalObject instanceof AsnBoolean)) {
                                            // A raw byte array is decoded as a primitive, and that
                                            // primitive must be a boolean.
                                            if (!(criticalObject instanceof byte[])) {
                                                throw new IllegalArgumentException("illegal object in getInstance: "
                                                        .concat(criticalObject.getClass().getName()));
                                            }
                                            byte[] bytes = (byte[]) criticalObject;
                                            try {
                                                AsnPrimitive primitive = AsnPrimitive.fromByteArray(bytes);
                                                if (!AsnBoolean.class.isInstance(primitive)) {
                                                    throw new IllegalStateException(
                                                            "unexpected object: ".concat(primitive.getClass().getName()));
                                                }
                                                critical = (AsnBoolean) primitive;
                                            } catch (IOException e) {
                                                throw new IllegalArgumentException(
                                                        "failed to construct boolean from byte[]: " + e.getMessage());
                                            }
                                        } else {
                                            critical = (AsnBoolean) criticalObject;
                                        }
                                        extension.critical = critical.isTrue();
                                        valueObject = extensionSeq.elementAt(2);
                                    }
                                    extension.value = AsnOctetString.from(valueObject);
                                } else {
                                    extension = null;
                                }
                                Hashtable table = extensionSet.extensions;
                                AsnObjectId oid = extension.oid;
                                // A repeated OID is rejected unless the named system property is
                                // enabled. If it is, the later entry replaces the earlier one in
                                // the table, but the OID is listed twice in the ordering.
                                if (table.containsKey(oid)
                                        && !SystemProperties.isEnabled("org.bouncycastle.x509.ignore_repeated_extensions")) {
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
                        throw new IllegalArgumentException("Unknown tag encountered in structure: " + tagged.tagNo);
                    }
                }
            } else {
                body = null;
            }
            structure.body = body;
            // validates the signature algorithm and the signature value
            AlgorithmId.from(seq.elementAt(1));
            AsnBitString.from(seq.elementAt(2));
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
        // Equality and hashing depend only on the parsed structures.
        return this.certificate.equals(((CertificateWrapper) o).certificate);
    }

    @Override
    public final byte[] getEncoded() throws IOException {
        // The encoding is rebuilt from the parsed structure, not taken from the source
        // certificate.
        return this.certificate.getEncoded();
    }

    @Override
    public final int hashCode() {
        return this.certificate.hashCode();
    }
}
