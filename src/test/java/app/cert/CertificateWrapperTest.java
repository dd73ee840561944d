/*
 * Builds self-signed EC certificates with the JCA and Bouncy Castle builders. It checks that
 * CertificateWrapper keeps their encoding and exposes the parsed extensions and subject. It also
 * checks that DistinguishedName prints as given and compares and hashes consistently.
 */
package app.cert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import asn1.x500.DistinguishedName;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;

/** The certificate holder and its X.500 names, on certificates made here. */
public class CertificateWrapperTest {
    /**
     * Each call makes a fresh 256-bit EC key pair and uses the subject as the issuer, with serial
     * 10. It adds two extensions: basic constraints, marked critical with the CA flag set, and key
     * usage, not critical, allowing only certificate signing.
     */
    private static X509Certificate certificate(String subject) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair key = generator.generateKeyPair();
        X500Name name = new X500Name(subject);
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name, BigInteger.TEN,
                new Date(0), new Date(4102444800000L), name, key.getPublic())
                .addExtension(Extension.basicConstraints, true, new BasicConstraints(true))
                .addExtension(Extension.keyUsage, false, new KeyUsage(KeyUsage.keyCertSign))
                .build(new JcaContentSignerBuilder("SHA256withECDSA").build(key.getPrivate())));
    }

    private static DistinguishedName name(String name) {
        return DistinguishedName.getInstance(new X500Name(name));
    }

    @Test
    public void encodingRoundTripsThroughTheHolder() throws Exception {
        X509Certificate x509 = certificate("CN=Throwaway,O=Test");
        CertificateWrapper holder = new CertificateWrapper(x509);
        assertArrayEquals(x509.getEncoded(), holder.getEncoded());
        // Two holders of the same certificate are equal, while a certificate with another subject
        // and key is not.
        assertEquals(holder, new CertificateWrapper(x509));
        assertNotEquals(holder, new CertificateWrapper(certificate("CN=Other")));
        // Both extensions added by certificate() are parsed, and the critical flag on basic
        // constraints survives.
        assertEquals(2, holder.certificate.body.extensions.ordering.size());
        assertTrue(((asn1.x509.CertificateExtension) holder.certificate.body.extensions.extensions
                .get(Extension.basicConstraints)).critical);
        assertEquals(name("CN=Throwaway,O=Test"), holder.certificate.body.subject);
    }

    @Test
    public void namesPrintAndCompareAsX500() {
        DistinguishedName multi = name("CN=A+O=B,C=RU");
        // toString keeps the multi-valued part's order and its '+' joiner as given.
        assertEquals("CN=A+O=B,C=RU", multi.toString());
        // Attribute order and letter case of values make no difference.
        assertEquals(name("O=B+CN=a,C=ru"), multi);
        // Equal names must give equal hash codes so that they behave consistently as map keys.
        assertEquals(name("O=B+CN=a,C=ru").hashCode(), multi.hashCode());
        // Changing one value inside the multi-valued part makes the names differ.
        assertNotEquals(name("CN=A+O=C,C=RU"), multi);
    }
}
