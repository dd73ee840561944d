package app.ralvitor.session

import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11SlotInfo

/** A slot as the low-level views (SlotInfo, SlotVersion) read it. */
class SlotContext(@JvmField val slot: Pkcs11SlotInfo)
