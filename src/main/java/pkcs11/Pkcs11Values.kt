package pkcs11

/** The P-256 curve's DER OID (CKA_EC_PARAMS) and the passkey data objects' CKA_OBJECT_ID, DER INTEGER 2. */
object Pkcs11Values {
    @JvmField
    val ecParams = byteArrayOf(6, 8, 42, -122, 72, -50, 61, 3, 1, 7)

    @JvmField
    val objectId = byteArrayOf(2, 1, 2)
}
