/*
 * Finds the passkey data objects by their application and object-id attributes, reads each
 * object's value on the PKCS#11 dispatcher, and turns a value into a KeyInfo by skipping its
 * two-byte header.
 */
package tokendata

import pkcs11.Pkcs11Values
import token.pkcs11.dispatch
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11ByteArrayAttribute
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11StringAttribute
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11AttributeType
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session
import ru.ralvitor.pkcs11wrapper.`object`.data.Pkcs11DataObject

/** The passkeys' data objects: application "Ralvitor Pass", object id 2, value 01 00 followed by the KeyInfo. */
object Closer {
    /**
     * Only objects that match both attributes are returned. This call does not switch threads
     * itself, so readDataObjects wraps it in dispatch.
     */
    @JvmStatic
    fun findPasskeyDataObjects(session: Pkcs11Session): List<Pkcs11DataObject> =
        session.objectManager.findObjectsAtOnce(
            Pkcs11DataObject::class.java,
            listOf(
                Pkcs11StringAttribute(Pkcs11AttributeType.CKA_APPLICATION, "Ralvitor Pass"),
                Pkcs11ByteArrayAttribute(Pkcs11AttributeType.CKA_OBJECT_ID, Pkcs11Values.objectId)
            )
        )

    /** The passkeys' data objects' values (the frame passkey.ReadDataObjectsContinuation's call). */
    @JvmStatic
    suspend fun readDataObjects(session: Pkcs11Session): List<ByteArray> = dispatch {
        // Gives one value per object found, in the order the search returns them, or an empty list
        // when none match.
        findPasskeyDataObjects(session).map { it.getValueAttributeValue(session).byteArrayValue }
    }

    /**
     * Skips the two header bytes without comparing them and parses the rest. A value shorter than
     * two bytes makes copyOfRange throw before parsing starts.
     */
    @JvmStatic
    fun parseKeyInfo(value: ByteArray): KeyInfo = KeyInfo.parseFrom(value.copyOfRange(2, value.size))
}
