package pkcs11

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Token
import token.pkcs11.getTokenSerial

/** Token writes, one at a time. */
object SessionGuard {
    private val mutex = Mutex()

    suspend fun <T> runExclusive(block: suspend () -> T): T = mutex.withLock { block() }
}

/** The token's decimal serial. */
suspend fun readTokenSerial(token: RtPkcs11Token): String = getTokenSerial(token)
