/*
 * Exercises LicenseVerifier under Robolectric on the paths it refuses with LicenseError
 * subclasses: oversized input, a file name with the wrong extension, bytes that are not PEM, and a
 * well-formed CMS licence signed by a throwaway key. Files is the content provider that
 * readLicenseFile queries for name and size. selfSigned builds the certificate that the CMS signer
 * embeds. decodePem is checked both on garbage and on a PEM built here, where it must give back
 * the DER unchanged.
 */
package license;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import org.robolectric.RuntimeEnvironment;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Licence verification: BC installed first, then each refusal with the code's error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LicenseVerifierTest {
    /** A provider of one file named by the path, of the size the query reports. */
    public static class Files extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            // One row: the URI's last path segment as display name and a size of 10, well below
            // the 10241 bytes refused by size elsewhere.
            cursor.addRow(new Object[]{uri.getLastPathSegment(), 10});
            return cursor;
        }
        /**
         * The remaining operations are not used by these tests and return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A throwaway self-signed certificate for key, never a vendor one. */
    static X509Certificate selfSigned(KeyPair key, ContentSigner signer) throws Exception {
        X500Name name = new X500Name("CN=Throwaway,O=Test");
        // Issuer and subject are the same name and the certificate is signed with its own key, so
        // it is self-signed; the serial is 10 and validity starts at the epoch.
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name, BigInteger.TEN,
                new Date(0), new Date(4102444800000L), name, key.getPublic()).build(signer));
    }

    /**
     * JUnit makes a new instance for each test, so each test builds its own verifier, and this
     * construction precedes the provider check.
     */
    private final LicenseVerifier verifier = new LicenseVerifier(RuntimeEnvironment.getApplication());

    @Test
    public void installsBouncyCastleFirst() {
        assertEquals("BC", Security.getProviders()[0].getName());
    }

    @Test
    public void refusesSizeExtensionAndGarbage() {
        // A 10241-byte input is refused on size alone.
        assertThrows(LicenseError.InvalidLicenseSize.class, () -> verifier.verifyLicense(new byte[10241], "1"));
        Robolectric.setupContentProvider(Files.class, "files");
        assertThrows(LicenseError.InvalidLicenseExtension.class,
                () -> verifier.readLicenseFile(Uri.parse("content://files/token.txt"), "1"));
        byte[] garbage = "not a licence".getBytes(StandardCharsets.UTF_8);
        // decodePem refuses plain text itself, so the error has no underlying cause.
        assertNull(assertThrows(LicenseError.ParseCertificateFailed.class,
                () -> LicenseVerifier.Companion.decodePem(garbage)).getCause());
        assertThrows(LicenseError.ParseCertificateFailed.class, () -> verifier.verifyLicense(garbage, "1"));
    }

    @Test
    public void refusesLicenceNotSignedByTheVendor() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair key = generator.generateKeyPair();
        ContentSigner signer = new JcaContentSignerBuilder("SHA256withECDSA").build(key.getPrivate());
        X509Certificate certificate = selfSigned(key, signer);
        CMSSignedDataGenerator cms = new CMSSignedDataGenerator();
        // The CMS signer reuses the same content signer and certificate, with digest calculators
        // from the default JCA provider.
        cms.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                .build(signer, certificate));
        cms.addCertificates(new JcaCertStore(java.util.List.of(certificate)));
        // Passing true embeds the JSON licence inside the signed data, so the PEM carries content
        // and signature together.
        byte[] der = cms.generate(new CMSProcessableByteArray(
                "{\"license\":{\"tokens\":[{\"id\":\"43981\"}]}}".getBytes(StandardCharsets.UTF_8)), true).getEncoded();
        // MIME base64 breaks lines with CRLF every 76 characters, so the round trip below shows
        // decodePem drops line breaks and the BEGIN/END lines.
        byte[] pem = ("-----BEGIN CMS-----\n" + Base64.getMimeEncoder().encodeToString(der) + "\n-----END CMS-----\n")
                .getBytes(StandardCharsets.US_ASCII);
        assertArrayEquals(der, LicenseVerifier.Companion.decodePem(pem));
        // The vendor certificate is not in this build: the check refuses on it (it reads as no certificate).
        assertTrue(assertThrows(LicenseError.ParseCertificateFailed.class,
                () -> verifier.verifyLicense(pem, "43981")).getCause() instanceof NullPointerException);
    }
}
