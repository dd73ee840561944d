package ru.ralvitor.pass.webauthn

import android.content.pm.PackageInfo
import app.attest.AttestationUtils
import options.CreationOptions
import packages.PackageInfo as CallingAppInfo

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

/** The caller's origin: the apk-key-hash origin of its signing certificate. */
fun getOrigin(callingAppInfo: CallingAppInfo): String =
    AttestationUtils.computeApkKeyHash(PackageInfo().apply { signingInfo = callingAppInfo.signingInfo })
