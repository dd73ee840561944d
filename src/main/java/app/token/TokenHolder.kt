package app.token

import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Token

/** What a login opens its session on (app.session.loginSession): a token. */
interface TokenHolder {
    val token: RtPkcs11Token
}
