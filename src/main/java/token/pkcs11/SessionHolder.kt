package token.pkcs11

import java.util.concurrent.atomic.AtomicReference

/** The module session, set while the PKCS#11 module is initialized. */
object SessionHolder {
    @JvmField
    val current = AtomicReference<ModuleSessionScope?>(null)
}
