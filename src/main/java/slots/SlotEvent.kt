package slots

import app.token.TokenState
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11SlotInfo
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Slot

/** A slot change as the module reported it. */
class SlotEvent(slot: Pkcs11Slot, slotInfo: Pkcs11SlotInfo, val flag: Boolean) : TokenState(slot, slotInfo)
