package pkcs11

/** The P-256 curve's DER OID (CKA_EC_PARAMS) and the passkey data objects' CKA_OBJECT_ID, DER INTEGER 2: TokenUtilKt's values under the names the Kotlin code reads. */
object Pkcs11Values {
    @JvmField
    val ecParams = token.pkcs11.TokenUtilKt.curveOid

    @JvmField
    val objectId = token.pkcs11.TokenUtilKt.versionV2
}
