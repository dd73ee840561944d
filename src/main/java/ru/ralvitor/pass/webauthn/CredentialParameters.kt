package ru.ralvitor.pass.webauthn

import android.content.pm.PackageInfo
import android.service.credentials.CallingAppInfo
import app.attest.AttestationUtils
import options.CreationOptions

/** What a credential request asks of the token: create a passkey, or sign in with one. */
sealed class CredentialParameters {
    class CreatePublicKeyCredentialParameters(
        val requestOptions: CreationOptions,
        val origin: String,
        val callingAppInfo: CallingAppInfo,
    ) : CredentialParameters()

    class GetPublicKeyCredentialParameters(
        val credentialId: ByteArray,
        val requestOptions: CreationOptions,
        val callingAppInfo: CallingAppInfo,
        val clientDataHash: ByteArray?,
    ) : CredentialParameters()
}

/** The caller's origin: the one a privileged caller (a browser) names, else the app's apk-key-hash origin. */
fun getOrigin(callingAppInfo: CallingAppInfo): String =
    callingAppInfo.origin ?: AttestationUtils.computeApkKeyHash(PackageInfo().apply { signingInfo = callingAppInfo.signingInfo })
