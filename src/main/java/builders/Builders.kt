package builders

import navigation.NavOptionsBuilder
import pkcs11.Pkcs11Values
import ru.ralvitor.pkcs11wrapper.attribute.IPkcs11AttributeFactory
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11Attribute
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11AttributeType
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11ObjectClass

/** R8-merged static holder: navigation's navOptions (navgraph.CborEncoder) and a passkey data object's attributes. */
object Builders {
    @JvmStatic
    fun navOptions(block: functions.Callback): NavOptionsBuilder = navgraph.CborEncoder.navOptions(block)

    /** The private token data object that keeps a passkey's key info (as Passkeys.generateKeyPair writes it). */
    @JvmStatic
    fun dataObjectAttributes(factory: IPkcs11AttributeFactory, value: ByteArray): List<Pkcs11Attribute> = listOf(
        factory.makeAttribute(Pkcs11AttributeType.CKA_CLASS, Pkcs11ObjectClass.CKO_DATA),
        factory.makeAttribute(Pkcs11AttributeType.CKA_LABEL, "Passkey-related entity"),
        factory.makeAttribute(Pkcs11AttributeType.CKA_APPLICATION, "Ralvitor Pass"),
        factory.makeAttribute(Pkcs11AttributeType.CKA_OBJECT_ID, Pkcs11Values.objectId),
        factory.makeAttribute(Pkcs11AttributeType.CKA_TOKEN, true),
        factory.makeAttribute(Pkcs11AttributeType.CKA_PRIVATE, true),
        factory.makeAttribute(Pkcs11AttributeType.CKA_VALUE, value)
    )
}
