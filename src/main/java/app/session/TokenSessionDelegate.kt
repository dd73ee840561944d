package app.session

import app.token.RtPkcs11TokenData
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session

/** Runs token steps in a logged-in session and keeps the database in step with the token. */
interface TokenSessionDelegate {
    suspend fun withTokenSession(device: RtPkcs11TokenData, tokenSerial: String, pin: String, block: suspend (Pkcs11Session) -> Unit)
    suspend fun prepareSession(session: Pkcs11Session, device: RtPkcs11TokenData, flag: Boolean?)
    suspend fun finishSession(session: Pkcs11Session, device: RtPkcs11TokenData, flag: Boolean?)
    suspend fun verifyPin(pin: String)
}
