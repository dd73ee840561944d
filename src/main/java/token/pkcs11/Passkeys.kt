package token.pkcs11

import android.util.Log
import errors.TokenError
import kotlinx.coroutines.CoroutineScope
import passkey.FindPrivateKeyByIdCoroutine
import passkey.PasskeySearchResult
import passkey.SearchPasskeysCoroutine
import pkcs11.Pkcs11Values
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11AttributeType
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11KeyType
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11MechanismType
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11ObjectClass
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session
import ru.ralvitor.pkcs11wrapper.mechanism.Pkcs11Mechanism
import ru.ralvitor.pkcs11wrapper.`object`.data.Pkcs11DataObject
import ru.ralvitor.pkcs11wrapper.`object`.key.Pkcs11EcPrivateKeyObject
import ru.ralvitor.pkcs11wrapper.`object`.key.Pkcs11EcPublicKeyObject
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Token
import tokenerrors.KeyNotFoundError
import tokenerrors.TokenException

private const val LABEL = "Passkey-related entity"

/** The token's decimal serial. */
suspend fun getTokenSerial(token: RtPkcs11Token): String = token.withToken()

/**
 * Generates the passkey's EC P-256 key pair under CKA_ID = the key info's ckaId, stores the key info in a data
 * object (destroying the pair if that fails), reads CKA_EC_POINT and destroys the public key object.
 */
suspend fun generateKeyPair(session: Pkcs11Session, keyInfo: KeyInfo): ByteArray = dispatch {
    val id = keyInfo.ckaId.toByteArray()
    if (session.token.mechanismList.none { it.asLong == Pkcs11MechanismType.CKM_EC_KEY_PAIR_GEN.asLong }) {
        throw errors.TokenException(TokenError.UNSUPPORTED_MECHANISM)
    }
    val factory = session.attributeFactory
    val pair = session.keyManager.generateKeyPair(
        Pkcs11EcPublicKeyObject::class.java,
        Pkcs11EcPrivateKeyObject::class.java,
        Pkcs11Mechanism.make(Pkcs11MechanismType.CKM_EC_KEY_PAIR_GEN),
        listOf(
            factory.makeAttribute(Pkcs11AttributeType.CKA_CLASS, Pkcs11ObjectClass.CKO_PUBLIC_KEY),
            factory.makeAttribute(Pkcs11AttributeType.CKA_KEY_TYPE, Pkcs11KeyType.CKK_EC),
            factory.makeAttribute(Pkcs11AttributeType.CKA_LABEL, LABEL),
            factory.makeAttribute(Pkcs11AttributeType.CKA_ID, id),
            factory.makeAttribute(Pkcs11AttributeType.CKA_PRIVATE, false),
            factory.makeAttribute(Pkcs11AttributeType.CKA_TOKEN, true),
            factory.makeAttribute(Pkcs11AttributeType.CKA_EC_PARAMS, Pkcs11Values.ecParams),
            factory.makeAttribute(Pkcs11AttributeType.CKA_VERIFY, true)
        ),
        listOf(
            factory.makeAttribute(Pkcs11AttributeType.CKA_CLASS, Pkcs11ObjectClass.CKO_PRIVATE_KEY),
            factory.makeAttribute(Pkcs11AttributeType.CKA_KEY_TYPE, Pkcs11KeyType.CKK_EC),
            factory.makeAttribute(Pkcs11AttributeType.CKA_LABEL, LABEL),
            factory.makeAttribute(Pkcs11AttributeType.CKA_ID, id),
            factory.makeAttribute(Pkcs11AttributeType.CKA_PRIVATE, true),
            factory.makeAttribute(Pkcs11AttributeType.CKA_TOKEN, true),
            factory.makeAttribute(Pkcs11AttributeType.CKA_SIGN, true)
        )
    )
    try {
        session.objectManager.createObject(
            listOf(
                factory.makeAttribute(Pkcs11AttributeType.CKA_CLASS, Pkcs11ObjectClass.CKO_DATA),
                factory.makeAttribute(Pkcs11AttributeType.CKA_LABEL, LABEL),
                factory.makeAttribute(Pkcs11AttributeType.CKA_APPLICATION, "Ralvitor Pass"),
                factory.makeAttribute(Pkcs11AttributeType.CKA_OBJECT_ID, Pkcs11Values.objectId),
                factory.makeAttribute(Pkcs11AttributeType.CKA_TOKEN, true),
                factory.makeAttribute(Pkcs11AttributeType.CKA_PRIVATE, true),
                factory.makeAttribute(Pkcs11AttributeType.CKA_VALUE, byteArrayOf(1, 0) + keyInfo.toByteArray())
            )
        )
    } catch (e: Exception) {
        session.objectManager.destroyKeyPair(pair)
        throw e
    }
    val point = pair.publicKey.getEcPointAttributeValue(session).byteArrayValue
    session.objectManager.destroyObject(pair.publicKey)
    point
}

/** The private key whose CKA_ID is keyId (FindPrivateKeyByIdCoroutine 0). */
@Suppress("UNCHECKED_CAST")
private suspend fun CoroutineScope.findPrivateKey(session: Pkcs11Session, keyId: ByteArray): Pkcs11EcPrivateKeyObject? =
    (FindPrivateKeyByIdCoroutine(session, keyId, null, 0) as suspend CoroutineScope.() -> Pkcs11EcPrivateKeyObject?)(this)

/** The private key whose CKA_ID is keyId, or null (the frame passkey.FindPrivateKeyContinuation's call, V5.g_2.l). */
suspend fun findPrivateKeyObject(session: Pkcs11Session, keyId: ByteArray): Pkcs11EcPrivateKeyObject? =
    dispatch { findPrivateKey(session, keyId) }

/** The public key whose CKA_ID is keyId, or null (the frame passkey.FindPublicKeyContinuation's call, V5.g_2.m). */
suspend fun findPublicKeyObject(session: Pkcs11Session, keyId: ByteArray): Pkcs11EcPublicKeyObject? = dispatch {
    session.objectManager.findObjectsAtOnce(Pkcs11EcPublicKeyObject::class.java,
        listOf(session.attributeFactory.makeAttribute(Pkcs11AttributeType.CKA_ID, keyId))).firstOrNull()
}

/** Signs SHA-256 of the data with the private key whose CKA_ID is keyId; r followed by s. */
suspend fun signData(session: Pkcs11Session, keyId: ByteArray, data: ByteArray): ByteArray = dispatch {
    val privateKey = findPrivateKey(session, keyId)
    if (privateKey == null) {
        Log.println(Log.ERROR, Pkcs11Session::class.simpleName ?: "ru.ralvitor.pass",
            "Failed to find private key with CKA_ID ${keyId.joinToString("") { "%02x".format(it) }}.")
        throw TokenException(KeyNotFoundError)
    }
    val digest = session.digestManager.digestAtOnce(data, Pkcs11Mechanism.make(Pkcs11MechanismType.CKM_SHA256))
    session.signManager.signAtOnce(digest, Pkcs11Mechanism.make(Pkcs11MechanismType.CKM_ECDSA), privateKey)
}

/**
 * The passkeys whose data object has a matching private key; the flag tells whether any data object had none
 * (SearchPasskeysCoroutine 1).
 */
@Suppress("UNCHECKED_CAST")
suspend fun readPasskeys(session: Pkcs11Session): PasskeySearchResult =
    dispatch(SearchPasskeysCoroutine(session, null, 1) as suspend CoroutineScope.() -> PasskeySearchResult)

/** Destroys the passkey's data object and private key, found by the credential id its key info names. */
suspend fun deleteCredentialObject(session: Pkcs11Session, credentialId: ByteArray, tokenSerial: String) {
    dispatch {
        @Suppress("UNCHECKED_CAST")
        (FindPrivateKeyByIdCoroutine(session, credentialId, null, 1) as suspend CoroutineScope.() -> Pkcs11DataObject?)(this)
            ?.let { session.objectManager.destroyObject(it) }
        findPrivateKey(session, credentialId)?.let { session.objectManager.destroyObject(it) }
    }
}

/** Destroys each stored passkey's data object and private key. */
suspend fun deletePasskeyObjects(session: Pkcs11Session, passkeys: List<passkey.sources.CredentialRequest>) =
    passkeys.forEach { deleteCredentialObject(session, it.key.ckaId.toByteArray(), it.tokenSerial) }
