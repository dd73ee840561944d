/*
 * Checks AttestationUtils' base64 helpers against java.util.Base64's URL encoder without padding.
 * It also checks how an EC point is turned into COSE key bytes, and the APK key hash string built
 * from the signing certificate, with Robolectric providing the Android package classes.
 */
package app.attest

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import java.security.MessageDigest
import java.util.Base64
import kotlin.random.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttestationUtilsTest {
    @Test
    fun base64UrlWithoutPadding() {
        // 32 zero bytes are 256 bits, which fill 43 six-bit digits, all 'A', once the padding is
        // left out.
        assertEquals("A".repeat(43), AttestationUtils.encodeBase64(ByteArray(32)))
        val bytes = Random(7).nextBytes(100)
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(bytes), AttestationUtils.encodeBase64(bytes))
        assertArrayEquals(bytes, AttestationUtils.decodeBase64(AttestationUtils.encodeBase64(bytes)))
        // Input that carries padding is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { AttestationUtils.decodeBase64("AA==") }
    }

    @Test
    fun coseKeyAndApkKeyHash() {
        // The point's three leading bytes do not reach the output; only its two 32-byte runs are
        // copied, each after fixed header bytes.
        val point = byteArrayOf(4, 65, 4) + ByteArray(32) { 1 } + ByteArray(32) { 2 }
        val cose = AttestationUtils.toCoseKey(point)
        assertArrayEquals(
            byteArrayOf(0xA5.toByte(), 1, 2, 3, 0x26, 0x20, 1, 0x21, 0x58, 0x20) + ByteArray(32) { 1 } +
                byteArrayOf(0x22, 0x58, 0x20) + ByteArray(32) { 2 },
            cose
        )
        val cert = byteArrayOf(0x30, 3, 1, 2, 3)
        // Robolectric's shadow sets the only signature, and the expected value is the SHA-256 of
        // exactly those bytes.
        val signing = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(cert))) }
        val info = PackageInfo().apply { signingInfo = signing }
        val hash = MessageDigest.getInstance("SHA-256").digest(cert)
        assertEquals(
            "android:apk-key-hash:" + Base64.getUrlEncoder().withoutPadding().encodeToString(hash),
            AttestationUtils.computeApkKeyHash(info)
        )
    }
}
