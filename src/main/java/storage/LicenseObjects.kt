/*
 * Data objects are matched by a three-attribute template plus a check on their value. Deletion
 * reuses that search, while creation is handed to TokenExecutor as a PasskeyTaskContinuation.
 */
package storage

import app.datastore.PasskeyTaskContinuation
import executor.TokenExecutor
import pkcs11.Pkcs11Values
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11AttributeType
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11ObjectClass
import ru.ralvitor.pkcs11wrapper.`object`.data.Pkcs11DataObject
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Session

/**
 * The licence's data objects on a token (written by PasskeyTaskContinuation kind 5): the app's data objects but the
 * passkeys' key infos, whose values start with the marker bytes 1, 0.
 */
fun findDataObjects(session: RtPkcs11Session): List<Pkcs11DataObject> {
    val factory = session.attributeFactory
    val template = listOf(
        factory.makeAttribute(Pkcs11AttributeType.CKA_CLASS, Pkcs11ObjectClass.CKO_DATA),
        factory.makeAttribute(Pkcs11AttributeType.CKA_APPLICATION, "Ralvitor Pass"),
        factory.makeAttribute(Pkcs11AttributeType.CKA_OBJECT_ID, Pkcs11Values.objectId),
    )
    return session.objectManager.findObjectsAtOnce(Pkcs11DataObject::class.java, template).filter {
        // Reads each match's value from the token, one read per object found.
        val value = it.getValueAttributeValue(session).byteArrayValue
        // Only values starting 1, 0 are dropped: [1, 0, 5] goes, while [0, 1], [1] or an empty
        // value is kept.
        !(value.size >= 2 && value[0] == 1.toByte() && value[1] == 0.toByte())
    }
}

/**
 * Objects are destroyed in the order found. If one destroy throws, the objects after it stay on
 * the token.
 */
fun deleteDataObjects(session: RtPkcs11Session) = findDataObjects(session).forEach { session.objectManager.destroyObject(it) }

suspend fun createDataObject(session: RtPkcs11Session, data: ByteArray) {
    TokenExecutor.execute(PasskeyTaskContinuation(session, data, null, 5))
}
