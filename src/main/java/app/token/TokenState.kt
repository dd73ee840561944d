package app.token

import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11SlotInfo
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Slot

/** A slot and its info as read at the change. */
open class TokenState(val source: Pkcs11Slot, val reader: Pkcs11SlotInfo)
