package app.pin.storage

import app.coroutine.StorageHolder
import entity.PinPayload

/** The stored token PINs (the pincodes table). */
class PinPreferences(val pinDao: StorageHolder) {
    suspend fun getPinPayload(serial: String): PinPayload? = pinDao.getPinPayload(serial)
}
