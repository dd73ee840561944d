/*
 * Checks license files on Android: readLicenseFile validates a picked file's name and reported
 * size through the content resolver, reads its bytes and passes them to checkTokens, while
 * verifyLicense applies only the byte-size limit to data already in memory. checkTokens parses the
 * bundled certificate as X.509, PEM-decodes the license through decodePem, verifies the first
 * signer of the signed content against that certificate, and then reads the signed bytes as UTF-8
 * JSON. The check passes only if some token id equals the expected serial. Each failure surfaces
 * as a LicenseError subtype or an IOException.
 */
package license

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.Security
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.logging.Level
import org.json.JSONException
import org.json.JSONObject

class LicenseVerifier(
    val context: Context,
) {
    companion object {
        @Throws(LicenseError.ParseCertificateFailed::class, IOException::class)
        fun decodePem(encodedContent: ByteArray): ByteArray {
            // Lines are skipped until one starts with "-----BEGIN "; if input runs out first, line
            // is null, pemObject stays null and ParseCertificateFailed is thrown.
            val pemReader = X4.c_2(InputStreamReader(ByteArrayInputStream(encodedContent)))
            var line: String?
            do {
                line = pemReader.readLine()
            } while (line != null && !line.startsWith("-----BEGIN "))

            var pemObject: X4.b_2? = null
            if (line != null) {
                // substring(11) drops the 11-character "-----BEGIN " prefix: "-----BEGIN CMS-----"
                // gives "CMS-----", dashIndex 3, length 8, 8 - 3 = 5, so endMarker is "-----END
                // CMS-----"; a label with an inner dash such as "X-Y-----" gives 8 - 1 = 7 and is
                // rejected.
                val type = line.substring(11).trim { it <= ' ' }
                val dashIndex = type.indexOf('-')
                if (dashIndex > 0 && type.endsWith("-----") && type.length - dashIndex == 5) {
                    val endMarker = "-----END " + type.substring(0, dashIndex) + "-----"
                    val body = StringBuffer()
                    val headers = ArrayList<X4.a_2>()
                    var bodyLine: String?
                    while (true) {
                        bodyLine = pemReader.readLine()
                        if (bodyLine == null) {
                            break
                        }
                        // A line containing a colon is stored as a header and never added to the
                        // body.
                        val colonIndex = bodyLine.indexOf(':')
                        if (colonIndex >= 0) {
                            val header = X4.a_2()
                            header.a = bodyLine.substring(0, colonIndex)
                            header.b = bodyLine.substring(colonIndex + 1).trim { it <= ' ' }
                            headers.add(header)
                            continue
                        }
                        // Only when this system property is "true" is the line trimmed before the
                        // end-marker test; otherwise the marker must start at the first column.
                        if (System.getProperty("org.bouncycastle.pemreader.lax", "false").equals("true", ignoreCase = true)) {
                            val trimmed = bodyLine.trim { it <= ' ' }
                            if (trimmed != bodyLine) {
                                val logger = X4.c_2.d
                                if (logger.isLoggable(Level.WARNING)) {
                                    logger.log(
                                        Level.WARNING,
                                        "PEM object contains whitespaces on -----END line",
                                        Exception("trace"),
                                    )
                                }
                            }
                            bodyLine = trimmed
                        }
                        // indexOf == 0 means the line begins with the marker, so any text after it
                        // on that line is ignored.
                        if (bodyLine.indexOf(endMarker) == 0) {
                            break
                        }
                        body.append(bodyLine.trim { it <= ' ' })
                    }
                    // Running out of input before the end marker throws IOException, not a
                    // LicenseError.
                    if (bodyLine == null) {
                        throw IOException("$endMarker not found")
                    }
                    val encoded = body.toString()
                    // Base64 yields 3 bytes per 4 characters, so a 1000-character body presizes
                    // the buffer to 750 bytes.
                    val decoded = ByteArrayOutputStream(encoded.length / 4 * 3)
                    try {
                        V4.a_2.a.a(encoded, decoded)
                    } catch (e: Exception) {
                        throw V4.b_2("unable to decode base64 string: " + e.message, e, 0)
                    }
                    val content = decoded.toByteArray()
                    pemObject = X4.b_2()
                    Collections.unmodifiableList(headers)
                    pemObject.a = content
                }
            }
            if (pemObject == null) {
                throw LicenseError.ParseCertificateFailed(null)
            }
            return pemObject.a
        }

        fun checkTokens(
            fileId: String,
            fileData: ByteArray,
            encodedCertificate: ByteArray,
        ) {
            val rawPayload = try {
                val certificate = CertificateFactory.getInstance("X.509")
                    .generateCertificate(encodedCertificate.inputStream()) as X509Certificate

                val signedContent = M3.c_2(decodePem(fileData))

                // Only the first signer is verified; any further signers are not looked at.
                val signer = ArrayList(signedContent.a().signers).first()
                val verifierBuilder = A.y_2(19, false)
                verifierBuilder.e = C.e_2(9)

                val verificationResult = signer.verify(verifierBuilder.k(certificate))

                if (!verificationResult) {
                    throw LicenseError.SignatureMismatch()
                }

                // Signed content that is missing or not a ByteArray counts as unparseable.
                val bytes = signedContent.f_2?.content as? ByteArray
                    ?: throw LicenseError.ParseCertificateFailed(null)
                bytes.toString(Charsets.UTF_8)
            } catch (e: Exception) {
                // A LicenseError passes through unchanged and a CMSException becomes SignatureMismatch.
                // Anything else becomes ParseCertificateFailed, including first() finding no
                // signer.
                throw when (e) {
                    is LicenseError -> e
                    is org.bouncycastle.cms.CMSException -> LicenseError.SignatureMismatch()
                    else -> LicenseError.ParseCertificateFailed(e)
                }
            }

            try {
                // The payload must have the shape {"license": {"tokens": [{"id": ...}]}}; a
                // missing key raises JSONException, which becomes ParseCertificateFailed.
                val payloadJson = JSONObject(rawPayload)
                val tokens = payloadJson.getJSONObject("license").getJSONArray("tokens")
                // any() stops at the first matching id; an empty tokens array matches nothing and
                // leads to LicenseDoesNotMatch.
                val isMatching = (0 until tokens.length()).any {
                    tokens.getJSONObject(it).getString("id") == fileId
                }

                if (!isMatching) {
                    throw LicenseError.LicenseDoesNotMatch()
                }
            } catch (e: JSONException) {
                throw LicenseError.ParseCertificateFailed(e)
            }
        }
    }

    /**
     * Lazy, so the certificate asset is loaded on the first verification and reused afterwards.
     */
    val certificate = lazy { Assets.root[Assets.Files.ralvitorCertificate] }

    init {
        val provider = org.bouncycastle.jce.provider.BouncyCastleProvider()
        // insertProviderAt does nothing if a provider with this name is already installed, so
        // removing it first guarantees it ends up at position 1, the highest priority.
        Security.removeProvider(provider.name)
        Security.insertProviderAt(provider, 1)
    }

    @Throws(LicenseError.InvalidLicenseSize::class)
    fun verifyLicense(fileData: ByteArray, expectedTokenSerial: String) {
        // The limit is 10 * 1024 = 10240 bytes; a file of exactly 10240 bytes is accepted.
        if (fileData.size > 10 * 1024) {
            throw LicenseError.InvalidLicenseSize()
        }

        checkTokens(expectedTokenSerial, fileData, certificate.value)
    }

    @Throws(
        LicenseError.InvalidLicenseSize::class,
        LicenseError.InvalidLicenseExtension::class,
        LicenseError.ParseCertificateFailed::class,
        IOException::class,
    )
    fun readLicenseFile(file: Uri, expectedTokenSerial: String): ByteArray {
        // If query returns null, the name and size checks are skipped and the file is still read
        // and verified.
        context.contentResolver
            .query(file, null, null, null, null)
            ?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)

                // A cursor with no rows is treated as an unparseable license.
                if (!cursor.moveToFirst()) {
                    throw LicenseError.ParseCertificateFailed(null)
                }

                val name = cursor.getString(nameIndex)
                if (!name.endsWith(".license", ignoreCase = true)) {
                    throw LicenseError.InvalidLicenseExtension()
                }

                // The size compared here is the one the provider reports, not the number of bytes
                // read below.
                if (cursor.getLong(sizeIndex) > 10 * 1024) {
                    throw LicenseError.InvalidLicenseSize()
                }
            }

        // A null stream from openInputStream becomes ParseCertificateFailed.
        val fileData = context.contentResolver.openInputStream(file)?.use { input ->
            input.readBytes()
        } ?: throw LicenseError.ParseCertificateFailed(null)

        checkTokens(expectedTokenSerial, fileData, certificate.value)
        // The bytes are returned only after checkTokens completes without throwing.
        return fileData
    }
}
